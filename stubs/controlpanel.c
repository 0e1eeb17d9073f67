/*
 * Stand-in for the device's control panel (the display and the keypad), which is not rebuilt.
 * A JNI library with the four natives the nodes reach the panel through; each hands its
 * arguments to hp.laserjet.cgui.ControlPanel, which plays the panel in Java.
 */
#include <jni.h>
#include <stdarg.h>

static void toPanel( JNIEnv *env, const char *name, const char *signature, ... )
{
    jclass panel = (*env)->FindClass( env, "hp/laserjet/cgui/ControlPanel" );
    jmethodID method;
    va_list args;

    if( panel == NULL )
    {
        return;
    }

    method = (*env)->GetStaticMethodID( env, panel, name, signature );

    if( method != NULL )
    {
        va_start( args, signature );
        (*env)->CallStaticVoidMethodV( env, panel, method, args );
        va_end( args );
    }
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_ChaiGUIManager_redraw( JNIEnv *env, jobject manager,
    jobject node )
{
    toPanel( env, "redraw", "(Lhp/laserjet/cgui/BaseNode;)V", node );
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_ChaiGUIManager_returnToParent( JNIEnv *env,
    jobject manager, jobject node, jint status )
{
    toPanel( env, "returnToParent", "(Lhp/laserjet/cgui/BaseNode;I)V", node, status );
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_Events_resetTimer( JNIEnv *env, jclass events )
{
    toPanel( env, "resetTimer", "()V" );
}

JNIEXPORT void JNICALL Java_hp_laserjet_cgui_SearchCallback_SetSearchResult( JNIEnv *env,
    jobject callback, jint handle, jint result, jobject items, jint primaryIndex,
    jstring primaryString )
{
    toPanel( env, "searchResult", "(IILjava/util/Vector;ILjava/lang/String;)V", handle, result,
        items, primaryIndex, primaryString );
}
