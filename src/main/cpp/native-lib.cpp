// The native library SplashScreen loads: stringFromJNI gives the key names of the start-up request.
#include <jni.h>

extern "C" JNIEXPORT jstring JNICALL
Java_com_welvirex_erewards_makeonlinemoney_activities_SplashScreen_stringFromJNI(JNIEnv *env, jobject) {
    return env->NewStringUTF("{\"MyPrm\":[\"package_name\"]}");
}
