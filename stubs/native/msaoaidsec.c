/* Stand-in for libmsaoaidsec.so, the native library of a device-id (OAID) SDK that
 * MyApplication loads with System.loadLibrary("msaoaidsec"). It holds no code: loading it
 * is all the app does with it. Built by the Maven build into target/native. */
void msaoaidsec_stand_in(void) {}
