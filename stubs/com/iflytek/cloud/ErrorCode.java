/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): the result codes the app compares with. */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** No speech was heard before the front end-point timeout. */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
