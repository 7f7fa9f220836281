/*
 * Stand-in for the native library MakSekure: MitAdsService() answers the base address of the
 * ad-server stand-in, from the Java system property ads.server.url, else the environment variable
 * ADS_SERVER_URL, else http://127.0.0.1:8099/.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_five_star_collection_music_player_MitUtils_LoadMakSekure_MitAdsService(JNIEnv *env, jobject self)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "ads.server.url");
    jobject url = (*env)->CallStaticObjectMethod(env, system, getProperty, key);
    if (url != NULL) {
        return (jstring) url;
    }
    const char *fromEnv = getenv("ADS_SERVER_URL");
    return (*env)->NewStringUTF(env, fromEnv != NULL ? fromEnv : "http://127.0.0.1:8099/");
}
