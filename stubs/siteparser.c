/*
 * Stand-in for the maker's native site parsers, libTordarelSiteParser and libsiteparser, which
 * can't be had here. It implements the natives of TordarelSiteParser, or with MODULE defined
 * those of Module, so that each library holds its own class's natives and state. It fetches
 * nothing: the site is found from the address's host against the names of VideoSiteID, and the
 * address to play is the page address itself. The key check refuses every key.
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* A copy of s, or NULL for a null or empty string. */
static char *copy(JNIEnv *env, jstring s) {
	if (!s || !(*env)->GetStringUTFLength(env, s))
		return NULL;
	const char *c = (*env)->GetStringUTFChars(env, s, NULL);
	char *d = strdup(c);
	(*env)->ReleaseStringUTFChars(env, s, c);
	return d;
}

/* The ordinal of the first VideoSiteID after VSite_UnSupported whose name less "VSite_" stands
 * in the address's host, lower-cased; 0 where none does. */
static int siteCode(JNIEnv *env, const char *url) {
	const char *h = strstr(url, "://");
	char host[256], name[64];
	size_t n = 0;
	for (h = h ? h + 3 : url; h[n] && !strchr("/:?#", h[n]) && n < sizeof host - 1; n++)
		host[n] = tolower((unsigned char) h[n]);
	host[n] = 0;
	jclass cls = (*env)->FindClass(env, "cn/tordarel/siteparser/VideoSiteID");
	jobjectArray all = (*env)->CallStaticObjectMethod(env, cls,
		(*env)->GetStaticMethodID(env, cls, "values", "()[Lcn/tordarel/siteparser/VideoSiteID;"));
	jmethodID nameOf = (*env)->GetMethodID(env, cls, "name", "()Ljava/lang/String;");
	jsize count = (*env)->GetArrayLength(env, all);
	for (jsize i = 1; i < count; i++) {
		jstring s = (*env)->CallObjectMethod(env, (*env)->GetObjectArrayElement(env, all, i), nameOf);
		const char *c = (*env)->GetStringUTFChars(env, s, NULL);
		snprintf(name, sizeof name, "%s", c + strlen("VSite_"));
		(*env)->ReleaseStringUTFChars(env, s, c);
		for (char *p = name; *p; p++)
			*p = tolower((unsigned char) *p);
		if (strstr(host, name))
			return i;
	}
	return 0;
}

#ifndef MODULE
static char *config;

JNIEXPORT jint JNICALL Java_cn_tordarel_siteparser_TordarelSiteParser_DLVideoParse(JNIEnv *env,
		jobject self, jstring orgUrl, jstring userAgent, jobject result) {
	char *url = copy(env, orgUrl);
	if (!url)
		return -1;
	jclass cls = (*env)->GetObjectClass(env, result);
	jclass site = (*env)->FindClass(env, "cn/tordarel/siteparser/VideoSiteID");
	jobject id = (*env)->CallStaticObjectMethod(env, site, (*env)->GetStaticMethodID(env, site,
		"fromInteger", "(I)Lcn/tordarel/siteparser/VideoSiteID;"), siteCode(env, url));
	(*env)->SetObjectField(env, result, (*env)->GetFieldID(env, cls, "siteID",
		"Lcn/tordarel/siteparser/VideoSiteID;"), id);
	(*env)->SetObjectField(env, result, (*env)->GetFieldID(env, cls, "playUrl", "Ljava/lang/String;"),
		orgUrl);
	free(url);
	return 0;
}

JNIEXPORT jstring JNICALL Java_cn_tordarel_siteparser_TordarelSiteParser_DLVideoParseEx(JNIEnv *env,
		jobject self, jstring orgUrl, jstring userAgent) {
	char *url = copy(env, orgUrl);
	if (!url)
		return NULL;
	const char *c = config ? config : "";
	size_t size = strlen(url) + strlen(c) + 64;
	char *text = malloc(size);
	snprintf(text, size, "{\"site\":%d,\"url\":\"%s\",\"config\":\"%s\"}", siteCode(env, url), url, c);
	jstring answer = (*env)->NewStringUTF(env, text);
	free(text);
	free(url);
	return answer;
}

JNIEXPORT jint JNICALL Java_cn_tordarel_siteparser_TordarelSiteParser_DLVideoSetConfig(JNIEnv *env,
		jobject self, jstring configName) {
	char *c = copy(env, configName);
	if (!c)
		return -1;
	free(config);
	config = c;
	return 0;
}

JNIEXPORT jint JNICALL Java_cn_tordarel_siteparser_TordarelSiteParser_Init(JNIEnv *env,
		jobject self, jstring apikey, jstring apisecret, jobject context) {
	return -1;
}
#else
#define PSL_ERROR 0
#define PSL_INFO 2
#define PSL_DEBUG 3

static char *dataPath, *cachePath;
static int logLevel = PSL_ERROR;

/* Prints "siteparser: <what><arg>" to System.out when level is at or below the level set. */
static void say(JNIEnv *env, int level, const char *what, const char *arg) {
	if (level > logLevel)
		return;
	char msg[1024];
	snprintf(msg, sizeof msg, "siteparser: %s%s", what, arg ? arg : "");
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
		(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	(*env)->CallVoidMethod(env, out, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
		"println", "(Ljava/lang/String;)V"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_cn_tordarel_siteparser_Module_setLogLevel(JNIEnv *env, jobject self,
		jint level) {
	logLevel = level;
}

JNIEXPORT jint JNICALL Java_cn_tordarel_siteparser_Module_init2(JNIEnv *env, jobject self,
		jstring data, jstring cache) {
	char *d = copy(env, data), *c = copy(env, cache);
	if (!d || !c) {
		free(d);
		free(c);
		say(env, PSL_ERROR, "init: a path is null or empty", NULL);
		return -1;
	}
	free(dataPath);
	free(cachePath);
	dataPath = d;
	cachePath = c;
	say(env, PSL_INFO, "init: data in ", d);
	return 0;
}

JNIEXPORT jint JNICALL Java_cn_tordarel_siteparser_Module_init(JNIEnv *env, jobject self,
		jstring data, jstring cache, jobject context) {
	return Java_cn_tordarel_siteparser_Module_init2(env, self, data, cache);
}

JNIEXPORT jstring JNICALL Java_cn_tordarel_siteparser_Module_parse(JNIEnv *env, jobject self,
		jstring address) {
	if (!dataPath) {
		say(env, PSL_ERROR, "parse: not initialised", NULL);
		return NULL;
	}
	char *url = copy(env, address);
	if (!url)
		return NULL;
	say(env, PSL_DEBUG, "parse ", url);
	size_t size = strlen(url) + 32;
	char *text = malloc(size);
	snprintf(text, size, "{\"site\":%d,\"url\":\"%s\"}", siteCode(env, url), url);
	jstring answer = (*env)->NewStringUTF(env, text);
	free(text);
	free(url);
	return answer;
}

JNIEXPORT void JNICALL Java_cn_tordarel_siteparser_Module_uninit(JNIEnv *env, jobject self) {
	free(dataPath);
	free(cachePath);
	dataPath = cachePath = NULL;
	say(env, PSL_INFO, "uninit", NULL);
}
#endif
