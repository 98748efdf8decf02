/*
 * Sends its LiveData values on the main thread, through a handler on the main looper. refreshTask
 * posts the saved card list and schedules itself again one code period later; startTimer restarts
 * that loop at once and cancelTimer stops it. A MediaStore observer, registered and unregistered
 * in pairs through listeningScreenshots, sends TRUE for each new screenshot. The EventBus
 * registration from the constructor is removed in onCleared, together with the timer and the
 * observer.
 */
package com.taltevo.android.modual.standardlaunchpad.view.smartcard.viewmodel;

import android.app.Application;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.CardPreferences;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;
import com.taltevo.android.vendor.modual.card.event.UpdateUserConfigEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

/**
 * The launchpad smart card's data: the card pack (refresh), given at once and then every code period while the
 * timer runs, and again when the user's configuration has been saved; a screenshot taken while the listener runs
 * (screenshot); and a scan of the card (scan event), which nothing in the app reports yet.
 */
public class SmartCardViewModel extends AndroidViewModel {

    private final MutableLiveData<List<CardModel>> refreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> screenshotLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> scanSmartCardEventLiveData = new MutableLiveData<>();
    /**
     * Everything runs on the main thread, which LiveData.setValue requires.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps itself scheduled every CODE_PERIOD until cancelTimer or startTimer removes it.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshLiveData.setValue(CardPreferences.getCardList());
            handler.postDelayed(this, SmartCardUtils.CODE_PERIOD);
        }
    };
    /**
     * The handler makes onChange arrive on the main thread.
     */
    private final ContentObserver screenshotObserver = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Each screenshot sets TRUE again; LiveData still tells its observers, because every
            // setValue is sent to them.
            if (uri != null && isScreenshot(uri)) {
                screenshotLiveData.setValue(Boolean.TRUE);
            }
        }
    };
    /**
     * Guards against registering the observer twice or unregistering it when it was never
     * registered.
     */
    private boolean listeningScreenshots;

    public SmartCardViewModel(@NonNull Application application) {
        super(application);
        EventBus.getDefault().register(this);
    }

    public LiveData<List<CardModel>> getRefreshLiveData() {
        return refreshLiveData;
    }

    public LiveData<Boolean> getScreenshotLiveData() {
        return screenshotLiveData;
    }

    public LiveData<Boolean> getScanSmartCardEventLiveData() {
        return scanSmartCardEventLiveData;
    }

    public void startTimer() {
        // Removing the pending task first keeps two loops from running after repeated calls; the
        // first run happens right away on the calling thread.
        handler.removeCallbacks(refreshTask);
        refreshTask.run();
    }

    public void cancelTimer() {
        // The last card list stays in the LiveData.
        handler.removeCallbacks(refreshTask);
    }

    public void startScreenShotListener() {
        if (!listeningScreenshots) {
            listeningScreenshots = true;
            // Passing true for descendants means changes to single image URIs under the collection
            // reach the observer.
            getApplication().getContentResolver().registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, screenshotObserver);
        }
    }

    public void stopScreenShotListener() {
        if (listeningScreenshots) {
            listeningScreenshots = false;
            getApplication().getContentResolver().unregisterContentObserver(screenshotObserver);
        }
    }

    /** Whether the new image is a screenshot: its file name says so. */
    private boolean isScreenshot(Uri uri) {
        // Only the display name is read; try-with-resources closes the cursor, and a null cursor
        // or an empty result gives false.
        try (Cursor cursor = getApplication().getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                // The match ignores case with the root locale, e.g. "Screenshot_01.png" counts,
                // while "IMG_01.jpg" does not.
                return name != null && name.toLowerCase(Locale.ROOT).contains("screenshot");
            }
        } catch (RuntimeException e) {
            // A failed query is printed and counts as no screenshot.
            e.printStackTrace();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserConfigEvent(UpdateUserConfigEvent event) {
        // Pushes the saved list at once without changing the timer's schedule.
        refreshLiveData.setValue(CardPreferences.getCardList());
    }

    @Override
    protected void onCleared() {
        cancelTimer();
        stopScreenShotListener();
        EventBus.getDefault().unregister(this);
    }
}
