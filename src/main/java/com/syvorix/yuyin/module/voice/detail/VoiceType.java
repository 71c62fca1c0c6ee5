/*
 * Review status of a voice entry, each constant carrying its integer code in state: 0, 1 or 2.
 */
package com.syvorix.yuyin.module.voice.detail;

import java.io.Serializable;

public enum VoiceType implements Serializable {
    DEFAULT(0),
    AUDIT(1),//审核
    REFUSE(2);

    /** 条目的审核状态：0 通过，1 审核中，2 未通过 */
    public final int state;

    VoiceType(int state) {
        this.state = state;
    }
}
