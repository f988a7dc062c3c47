/* jp.co.calvero.cpu.check: true only for the ABI this library is built for. */
#include <jni.h>

enum { ARMEABI, ARMEABI_V7A, ARM64_V8A, X86, X86_64, OTHER };

#if defined(__aarch64__)
#define ABI ARM64_V8A
#elif defined(__ARM_ARCH_7A__)
#define ABI ARMEABI_V7A
#elif defined(__arm__)
#define ABI ARMEABI
#elif defined(__x86_64__)
#define ABI X86_64
#elif defined(__i386__)
#define ABI X86
#else
#define ABI OTHER
#endif

#define CHECK(name, abi) JNIEXPORT jboolean JNICALL \
	Java_jp_co_calvero_cpu_check_##name(JNIEnv *env, jclass cls) { return ABI == abi; }

CHECK(armeabi, ARMEABI)
CHECK(armeabi_1v7a, ARMEABI_V7A)
CHECK(arm64_1v8a, ARM64_V8A)
CHECK(x86, X86)
CHECK(x86_164, X86_64)
