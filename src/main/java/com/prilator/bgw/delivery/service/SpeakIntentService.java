/*
 * Queues text to be spoken on a JobIntentService background thread. speak and speakWithSpeed build
 * an ACTION_SPEAK intent and enqueue it under JOB_ID. onHandleWork reads the text and speed back
 * and passes them to LocationUtils.speak. speak skips null or empty text and sends no speed, so
 * the default of 7 applies; speakWithSpeed skips only null text.
 */
package com.prilator.bgw.delivery.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.keepalive.LocationUtils;

public class SpeakIntentService extends JobIntentService {
    /**
     * JobIntentService needs the same job id on every enqueueWork call for this class.
     */
    public static final int JOB_ID = 1000;
    public static final String CHANNEL_NAME = "delivery";
    public static final String ACTION_SPEAK = "ACTION_SPEAK";

    public static void speak(Context context, String content) {
        Intent intent = new Intent(context, SpeakIntentService.class);
        intent.setAction(ACTION_SPEAK);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        intent.putExtra("content", content);
        enqueueSpeak(context, intent);
    }

    public static void speakWithSpeed(Context context, String content, int speed) {
        Intent intent = new Intent(context, SpeakIntentService.class);
        intent.setAction(ACTION_SPEAK);
        // Unlike speak, this still enqueues an empty string.
        if (content == null) {
            return;
        }
        intent.putExtra("content", content);
        intent.putExtra("speed", speed);
        enqueueSpeak(context, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        String content = intent.getStringExtra("content");
        int speed = intent.getIntExtra("speed", 7);
        if (ACTION_SPEAK.equals(action)) {
            LocationUtils.speak(content, speed);
        }
    }

    public static void enqueueSpeak(@NonNull Context context, Intent work) {
        enqueueWork(context, SpeakIntentService.class, JOB_ID, work);
    }
}
