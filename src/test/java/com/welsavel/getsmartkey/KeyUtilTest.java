/*
 * Checks that the six bytes KeyUtil.RandExc writes are repeatable and each from 0 to 9, and that
 * incrementing any single one of the 18 input bytes changes the result.
 */
package com.welsavel.getsmartkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welsavel.KeyUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

//under Robolectric too, so that keylib loads in the one sandbox class loader
@RunWith(RobolectricTestRunner.class)
public class KeyUtilTest {
	private final KeyUtil ku = new KeyUtil();

	/**
	 * Passes the first six input bytes and the next twelve as RandExc's two inputs, and returns
	 * the six bytes it writes into out.
	 */
	private byte[] key(byte[] input) {
		byte[] out = new byte[6];
		ku.RandExc(Arrays.copyOfRange(input, 0, 6), Arrays.copyOfRange(input, 6, 18), out);
		return out;
	}

	@Test
	public void keyDependsOnEveryDateAndPasswordByte() {
		byte[] input = {7, (byte) 234, 12, 16, 10, 5, 's', 'e', 'c', 'r', 'e', 't', '1', 0, 0, 0, 0, 0};
		byte[] key = key(input);
		assertArrayEquals(key, key(input));
		for (byte digit : key) {
			assertTrue(digit >= 0 && digit <= 9);
		}
		for (int i = 0; i < input.length; i++) {
			byte[] other = input.clone();
			// Byte addition wraps, so every position, including 234 and the zero padding, gets a
			// distinct value.
			other[i] += 1;
			assertFalse("byte " + i, Arrays.equals(key, key(other)));
		}
	}
}
