#include <jni.h>
#include <stdlib.h>

/* The AES key and iv come from the environment (BIVIP_AES_KEY / BIVIP_AES_IV), empty when unset. */
static jstring fromEnv(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

JNIEXPORT jstring JNICALL
Java_lannevo_com_bivip_utils_encryption_CryptNative_getKey(JNIEnv *env, jclass clazz) {
    return fromEnv(env, "BIVIP_AES_KEY");
}

JNIEXPORT jstring JNICALL
Java_lannevo_com_bivip_utils_encryption_CryptNative_getIv(JNIEnv *env, jclass clazz) {
    return fromEnv(env, "BIVIP_AES_IV");
}
