package com.syvorix.yuyin.module.voice.detail;

import java.io.Serializable;

/**
 * Enums serialize by constant name, so renaming a constant breaks stored values.
 */
public enum VoiceType implements Serializable {
    DEFAULT,
    AUDIT,//审核
    REFUSE,
}
