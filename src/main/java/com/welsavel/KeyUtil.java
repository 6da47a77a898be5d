package com.welsavel;

public class KeyUtil {

	static{
		// Loaded once at class load; RandExc needs this native library.
		System.loadLibrary("keylib");  
	}
    
    //生成特定日期时间密码
    /***
     * @param code 时间的6位数组 [0]:年高字节 [1]:年低字节 [2]:月 [3]:日 [4]:小时 [5]:分钟
     * @param pwBasic 基础密码，12位
     * @param pwOut 6位数的密码
     * */
     
    public native void RandExc(byte[] code,byte[] pwBasic,byte[] pwOut);
    
}
