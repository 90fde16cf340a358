/*
 * Shows a splash screen whose progress bar is advanced by a background task, then opens
 * MainActivity and closes itself. The task raises the shared progressStatus by 15 once per second.
 * It stops when the value reaches 100 or the task is cancelled.
 */
package com.lannotro.dialoguefrancais;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ProgressBar;

public class Splash_Activity extends Activity {
    private ProgressBar progressBar;
    private int progressStatus = 0;

    private Handler handler = new Handler();
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        progressBar = findViewById(R.id.progressBar);

        loading = new Loading();
        loading.execute();
    }

    @Override
    protected void onDestroy() {
        // A rotated splash starts its own task, so the old one must not open MainActivity too.
        loading.cancel(true);
        super.onDestroy();
    }

    public class Loading extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Seven steps are needed. After six, 15 × 6 = 90 is still below 100, so the seventh
            // raises it to 105 and ends the loop after about seven seconds.
            while (progressStatus < 100 && !isCancelled()) {
                try {
                    Thread.sleep(1000);
                    progressStatus += 15;
                    progressBar.setProgress(progressStatus);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // AsyncTask calls this on the main thread only when the task was not cancelled. A
            // cancelled task goes to onCancelled instead, so this step is skipped.
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            // Any activities above an existing MainActivity in the task are closed rather than
            // stacked on top of it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
    }
 }
