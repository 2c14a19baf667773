package com.dream.base.module;

/**
 * Answer type of the real-name checks (idNoConfirm, faceConfirm). No caller reads a field of it:
 * only the envelope's code and msg are used.
 */
public class IDCardModule {
}
