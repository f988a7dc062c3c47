/*
 * Loads the MLCPUCHK native library when the class initializes; each native boolean method is
 * named for one CPU ABI.
 */
package jp.co.calvero.cpu;

public class check {
	static {
		System.loadLibrary("MLCPUCHK");
	}
	
	public static native boolean armeabi();
	public static native boolean armeabi_v7a();
	public static native boolean arm64_v8a();
	public static native boolean x86();
	public static native boolean x86_64();
}
