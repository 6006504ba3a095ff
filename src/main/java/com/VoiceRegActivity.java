package com;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the voice-recognition screen (route /voice/VoiceRegActivity): there is no speech
 * engine, so it closes at once without a result.
 */
public class VoiceRegActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
