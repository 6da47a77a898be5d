/*
 * Stand-in for the vendor's native keylib library, which cannot be had; it is not the vendor's
 * algorithm. RandExc hashes the 6 date bytes and the 12 password bytes (FNV-1a, then a 64-bit
 * finaliser) and writes six digits 0 to 9 into pwOut, one a byte.
 */
#include <jni.h>
#include <stdint.h>

JNIEXPORT void JNICALL Java_com_welsavel_KeyUtil_RandExc(JNIEnv *env, jobject self,
		jbyteArray code, jbyteArray pwBasic, jbyteArray pwOut)
{
	jbyte in[18], out[6];
	uint64_t h = 14695981039346656037ULL;
	int i;

	(*env)->GetByteArrayRegion(env, code, 0, 6, in);
	(*env)->GetByteArrayRegion(env, pwBasic, 0, 12, in + 6);
	for (i = 0; i < 18; i++) {
		h ^= (uint8_t)in[i];
		h *= 1099511628211ULL;
	}
	h ^= h >> 33;
	h *= 0xff51afd7ed558ccdULL;
	h ^= h >> 33;
	for (i = 0; i < 6; i++) {
		out[i] = (jbyte)(h % 10);
		h /= 10;
	}
	(*env)->SetByteArrayRegion(env, pwOut, 0, 6, out);
}
