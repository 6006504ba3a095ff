package com.obdator.autozierp.moudle.voice.viewmodel;

/**
 * View model of the voice input screen; with no speech engine it holds no state.
 */
public class VoiceViewModel {
}
