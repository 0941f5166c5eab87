/* Stand-in for the iFlytek speech SDK (a speech-recognition service, not served by any registry): the names of the recogniser's parameters and the cloud engine type. */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String RESULT_TYPE = "result_type";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String CLOUD_GRAMMAR = "cloud_grammar";
    public static final String SUBJECT = "subject";
    public static final String AUDIO_SOURCE = "audio_source";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
    public static final String ASR_SCH = "asr_sch";
    public static final String ADD_CAP = "addcap";
    public static final String TRS_SRC = "trs_src";
    public static final String ORI_LANG = "ori_lang";
    public static final String TRANS_LANG = "trans_lang";
}
