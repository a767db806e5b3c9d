/*
 * Runs a video-selfie capture screen. It places the camera oval, face animation and numbered
 * instructions from the overlay's oval offsets, then binds a VideoSelfieViewModel whose capture
 * state is handled by an observer and sends it an initial event. inject() assigns the dependencies
 * that onCreate and onActivityResult read. Back press and the close path go through cancelCapture,
 * which tears down the camera, deletes any recorded files and returns RESULT_CANCELED.
 * onSaveInstanceState copies the challenge extras into the saved bundle, so a recreated activity
 * can build its view model from that bundle instead of the intent extras.
 */
package com.ralvivia.payments.ui.stepup;

import X.AbPropsModule;
import X.ActivityComponent;
import X.ActivityInitListener;
import X.AppGraph;
import X.AppModule;
import X.AppState;
import X.AudioToggleClickListener;
import X.BaseCameraView;
import X.BaseViewModel;
import X.CaptureStateObserver;
import X.CloseClickListener;
import X.ColorCompat;
import X.DeviceStats;
import X.DrawableUtils;
import X.ErrorReporter;
import X.GlobalUiModule;
import X.InjectedActivity;
import X.InteractionTrackerModule;
import X.LocaleText;
import X.MediaFileUtilsModule;
import X.ModelStore;
import X.NetworkStateModule;
import X.NoviActivityUtils;
import X.NoviSharedPreferences;
import X.Preconditions;
import X.PreferencesModule;
import X.ProvidesChecks;
import X.RegistrationState;
import X.ScreenLock;
import X.SelfieEvent;
import X.ServerPropsModule;
import X.SessionLogger;
import X.StartCaptureClickListener;
import X.StartPreviewRunnable;
import X.StorageState;
import X.Strings;
import X.TaskRunnerModule;
import X.TextToSpeechInitListener;
import X.TtsHelper;
import X.TtsInitCallback;
import X.VideoSelfieViewModel;
import X.VideoSelfieViewModelFactory;
import X.ViewModelFactory;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.ralvivia.R;
import com.ralvivia.WaButton;
import com.ralvivia.WaTextView;
import com.ralvivia.payments.ui.NoviSelfieCameraOverlay;
import com.ralvivia.payments.ui.NoviSelfieCameraView;
import com.ralvivia.payments.ui.widget.NoviSelfieFaceAnimationView;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;

public class NoviCaptureVideoSelfieActivity extends InjectedActivity {
    /**
     * Set to 3 only by the no-arg constructor; the int constructor alone leaves it at the Java
     * default of 0.
     */
    public int maxAttempts;
    /**
     * Selects the audio chip's text and icon in updateAudioChip; it starts true only through the
     * no-arg constructor, otherwise it starts false.
     */
    public boolean audioEnabled;
    public Chip audioInstructionsChip;
    public View captureInstructionsView;
    public WaTextView countdownTimerView;
    public NoviSelfieCameraOverlay cameraOverlay;
    public NoviSelfieCameraView cameraView;
    public View closeView;
    public NoviSharedPreferences sharedPreferencesProvider;
    public SessionLogger sessionLogger;
    public NoviSelfieFaceAnimationView faceAnimationView;
    public View ovalView;
    /**
     * Guards inject so the dependency assignments run once per instance, even if inject is called
     * again.
     */
    public boolean componentInjected = false;
    public WaButton startVideoCaptureButton;
    public View startVideoCaptureView;
    public VideoSelfieViewModel viewModel;
    public TtsHelper ttsHelper;
    public Handler handler;

    public NoviCaptureVideoSelfieActivity()
    {
        // Delegating first means the ActivityInitListener is registered before the defaults below
        // are set.
        this(0);
        this.maxAttempts = 3;
        this.audioEnabled = true;
    }

    public NoviCaptureVideoSelfieActivity(int i)
    {
        this.addContextListener(new ActivityInitListener(this));
    }

    @Override
    public void inject()
    {
        // A second call returns without touching any field.
        if (!this.componentInjected)
        {
            this.componentInjected = true;
            final ActivityComponent component = (ActivityComponent) this.generatedComponent();
            this.taskRunner = TaskRunnerModule.provideTaskRunner();
            this.globalUi = GlobalUiModule.provideGlobalUi();
            final ErrorReporter errorReporter = ErrorReporter.instance;
            // The error reporter comes from a static instance rather than a module, so it is
            // asserted non-null before it is stored.
            Preconditions.assertNotNull(errorReporter);
            this.errorReporter = errorReporter;
            this.mediaFileUtils = MediaFileUtilsModule.provideMediaFileUtils();
            this.waPreferences = PreferencesModule.providePreferences();
            this.serverProps = ServerPropsModule.provideServerProps();
            this.networkState = NetworkStateModule.provideNetworkState();
            this.interactionTracker = InteractionTrackerModule.provideInteractionTracker();
            this.systemServices = AppModule.provideSystemServices();
            this.abProps = AbPropsModule.provideAbProps();
            super.time = AppModule.provideTime();
            // The app graph holds providers; each get() call below fetches the instance for this
            // activity.
            final AppGraph appGraph = component.appGraph;
            super.userActions = appGraph.userActionsProvider.get();
            super.meManager = AppModule.provideMeManager();
            super.keyboardUtils = AppModule.provideKeyboardUtils();
            final StorageState storageState = StorageState.getInstance();
            // StorageState, AppState, RegistrationState and ScreenLock are singletons checked by
            // requireProvided before they are stored on the base class.
            ProvidesChecks.requireProvided(storageState);
            super.storageState = storageState;
            super.permissionHelper = ActivityComponent.providePermissionHelper();
            final AppState appState = AppState.getInstance();
            ProvidesChecks.requireProvided(appState);
            super.appState = appState;
            super.appVerifier = appGraph.appVerifierProvider.get();
            final RegistrationState registrationState = RegistrationState.getInstance();
            ProvidesChecks.requireProvided(registrationState);
            super.registrationState = registrationState;
            super.updateChecker = appGraph.updateCheckerProvider.get();
            super.deviceStats = DeviceStats.getInstance();
            final ScreenLock screenLock = ScreenLock.getInstance();
            ProvidesChecks.requireProvided(screenLock);
            super.screenLock = screenLock;
            super.linkifier = AppModule.provideLinkifier();
            super.deepLinkHandler = appGraph.deepLinkHandlerProvider.get();
            // onCreate passes sessionLogger and sharedPreferencesProvider to prepareActivity, and
            // onActivityResult writes through sharedPreferencesProvider, so these must be set
            // before either runs.
            this.sessionLogger = AppModule.provideSessionLogger();
            this.sharedPreferencesProvider = appGraph.noviSharedPreferencesProvider.get();
            this.ttsHelper = appGraph.ttsHelperProvider.get();
        }
    }

    /**
     * Cancels the capture and ends the activity with RESULT_CANCELED. The camera stops first, then
     * pending callbacks are removed and listeners cleared, so no recording callback can reach a
     * finishing activity.
     */
    public final void cancelCapture() {
        this.cameraView.stopCamera();
        // The scheduled runnable is removed only when both the handler and the runnable exist;
        // otherwise nothing is pending and only the nulling below applies.
        if (this.cameraView.handler != null && this.cameraView.scheduledRunnable != null) {
            this.cameraView.handler.removeCallbacks(this.cameraView.scheduledRunnable);
            this.cameraView.scheduledRunnable = null;
        }
        this.cameraView.handler = null;
        this.cameraView.captureListener = null;
        this.cameraView.recordingCallback = null;
        // Both the final and the temporary video file are deleted and their fields nulled, so a
        // cancelled capture leaves neither recording behind, and a repeat call finds null and
        // skips deletion.
        final File videoFile = this.cameraView.videoFile;
        if (videoFile != null) {
            videoFile.delete();
            this.cameraView.videoFile = null;
        }
        final File tempVideoFile = this.cameraView.tempVideoFile;
        if (tempVideoFile != null) {
            tempVideoFile.delete();
            this.cameraView.tempVideoFile = null;
        }
        // The face animation is stopped before the result is set, so it does not keep running
        // while the activity finishes.
        this.faceAnimationView.stopAnimation();
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    /**
     * Text and icon both follow audioEnabled: true shows the "on" string with ic_volume_on, false
     * shows the "off" string with ic_volume_off.
     */
    public final void updateAudioChip() {
        this.audioInstructionsChip.setText(this.audioEnabled ?  R.string.novi_selfie_audio_instructions_on :  R.string.novi_selfie_audio_instructions_off);
        final Drawable drawable = this.getResources().getDrawable(this.audioEnabled ?  R.drawable.ic_volume_on :  R.drawable.ic_volume_off);
        Preconditions.assertNotNull(drawable);
        // The chosen icon is tinted with the chip tint color before it is applied, so both states
        // share one tint.
        this.audioInstructionsChip.setChipIcon(DrawableUtils.tint(drawable, ColorCompat.getColor(this, R.color.novi_selfie_audio_chip_icon_tint)));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 30 returns from the camera permission education screen. Only on RESULT_OK
        // is the seen flag stored and the camera started; any other result cancels with
        // RESULT_CANCELED and finishes.
        if (requestCode == 30) {
            if (resultCode == RESULT_OK) {
                this.sharedPreferencesProvider.getPreferences().edit().putBoolean("wavi_seen_camera_permission_education", true).apply();
                // initialize CameraView
                final BaseCameraView cameraView = this.cameraView;
                // Both tasks are posted to cameraHandler in this order, so camera initialization
                // is queued ahead of starting the preview on the stored surface holder.
                cameraView.cameraHandler.post(() -> BaseCameraView.initializeCamera(cameraView));
                cameraView.cameraHandler.post(new StartPreviewRunnable(cameraView.surfaceHolder, cameraView));
                // Returning here skips finish(), keeping the activity open for capture after
                // permission education is accepted.
                return;
            }
            this.setResult(RESULT_CANCELED);
        }
        else {
            // Request codes other than 0 and 30 are ignored and the activity stays open.
            if (requestCode != 0) {
                return;
            }
            // For request 0 the child's result code is passed through unchanged; for example
            // RESULT_OK from that screen becomes this activity's RESULT_OK before finish().
            this.setResult(resultCode);
        }
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through cancelCapture, so it gets the same camera teardown and file
        // cleanup as closing.
        this.cancelCapture();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_capture_video_selfie);
        // Needs sessionLogger and sharedPreferencesProvider, which inject assigns.
        NoviActivityUtils.prepareActivity(this, this.sessionLogger, this.sharedPreferencesProvider);
        this.cameraView = (NoviSelfieCameraView)this.findViewById(R.id.selfie_camera);
        this.ovalView = this.findViewById(R.id.selfie_oval);
        this.cameraOverlay = (NoviSelfieCameraOverlay)this.findViewById(R.id.selfie_overlay);
        this.faceAnimationView = (NoviSelfieFaceAnimationView)this.findViewById(R.id.selfie_face_animation);
        this.captureInstructionsView = this.findViewById(R.id.selfie_capture_instructions);
        this.countdownTimerView = (WaTextView)this.findViewById(R.id.selfie_countdown_timer);
        this.closeView = this.findViewById(R.id.close);
        (this.audioInstructionsChip = (Chip)this.findViewById(R.id.audio_instructions_toggle_chip)).setOnClickListener(new AudioToggleClickListener(this));
        // The TextToSpeech engine is created with the face animation view's context, and its init
        // result goes through TextToSpeechInitListener, which wraps a TtsInitCallback bound to
        // this activity.
        this.faceAnimationView.textToSpeech = new TextToSpeech(this.faceAnimationView.context, new TextToSpeechInitListener(this.faceAnimationView, new TtsInitCallback(this)));
        this.closeView.setOnClickListener(new CloseClickListener(this));
        this.startVideoCaptureButton = (WaButton)this.findViewById(R.id.start_video_capture_button);
        // The start-capture button gets a tinted video icon on its left side only; the other three
        // drawable slots are null.
        this.startVideoCaptureButton.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(this, R.drawable.ic_voip_video_control, R.color.primary_surface), null, null, null);
        (this.startVideoCaptureView = this.findViewById(R.id.start_video_capture)).setOnClickListener(new StartCaptureClickListener(this));
        final ViewGroup.MarginLayoutParams ovalParams = (ViewGroup.MarginLayoutParams)this.ovalView.getLayoutParams();
        // The oval's top margin is the overlay's oval top offset plus a fixed margin, truncated to
        // int; for example 120.0 + 16.5 gives 136.
        ovalParams.setMargins(0, (int)(this.cameraOverlay.ovalTopOffset + this.getResources().getDimension(R.dimen.novi_selfie_oval_top_margin)), 0, 0);
        this.ovalView.setLayoutParams(ovalParams);
        final ViewGroup.MarginLayoutParams faceAnimationParams = (ViewGroup.MarginLayoutParams)this.faceAnimationView.getLayoutParams();
        // The face animation is placed above the oval's bottom by a padding; for example a bottom
        // offset of 400.0 minus 24.0 gives a top margin of 376.
        faceAnimationParams.setMargins(0, (int)(this.cameraOverlay.ovalBottomOffset - this.getResources().getDimension(R.dimen.novi_selfie_face_animation_view_camera_padding)), 0, 0);
        this.faceAnimationView.setLayoutParams(faceAnimationParams);
        // The face animation starts hidden and is shown later by capture state changes.
        this.faceAnimationView.setVisibility(View.GONE);
        final ViewGroup.MarginLayoutParams instructionsParams = (ViewGroup.MarginLayoutParams)this.captureInstructionsView.getLayoutParams();
        // The instructions sit below the oval's bottom by a top margin, with equal side margins on
        // left and right and none at the bottom.
        instructionsParams.setMargins((int)this.getResources().getDimension(R.dimen.novi_selfie_capture_instructions_side_margin), (int)(this.cameraOverlay.ovalBottomOffset + this.getResources().getDimension(R.dimen.novi_selfie_capture_instructions_top_margin)), (int)this.getResources().getDimension(R.dimen.novi_selfie_capture_instructions_side_margin), 0);
        this.captureInstructionsView.setLayoutParams(instructionsParams);
        ((TextView)this.findViewById(R.id.novi_selfie_instructions_one)).setText(LocaleText.format(this.localeProvider.getLocale(), "1."));
        ((TextView)this.findViewById(R.id.novi_selfie_instructions_two)).setText(LocaleText.format(this.localeProvider.getLocale(), "2."));
        ((TextView)this.findViewById(R.id.novi_selfie_instructions_three)).setText(LocaleText.format(this.localeProvider.getLocale(), "3."));
        // On first launch the view model factory reads the intent extras; after recreation it
        // reads the saved bundle, which onSaveInstanceState fills with the same keys.
        final Bundle stateBundle = (savedInstanceState == null) ? this.getIntent().getExtras() : savedInstanceState;
        final ViewModelFactory factory = new VideoSelfieViewModelFactory(stateBundle);
        final ModelStore store = this.getModelStore();
        final String canonicalName = VideoSelfieViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which would leave no
        // store key to build.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // reuse the stored view model under this key, or create one and clear the one it replaces
        final String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        final AbstractMap<String, BaseViewModel> models = store.models;
        BaseViewModel model = models.get(key);
        // isInstance is false for null, so a missing entry or an entry of another type both lead
        // to a new model; a displaced entry is cleared.
        if (!VideoSelfieViewModel.class.isInstance(model)) {
            model = factory.create(VideoSelfieViewModel.class);
            final BaseViewModel previous = models.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        this.viewModel = (VideoSelfieViewModel) model;
        // The observer is bound to this activity's lifecycle, so capture state updates drive the
        // UI only while the activity is active.
        this.viewModel.captureState.observe(this, new CaptureStateObserver(this));
        // The initial event is sent after the observer is attached, so state changes it triggers
        // reach the observer.
        this.viewModel.sendEvent(this, new SelfieEvent(0));
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without intent extras the bundle holds only the superclass state, and a recreated
        // activity then passes that bundle to the view model factory.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            final Bundle extras = this.getIntent().getExtras();
            Preconditions.assertNotNull(extras);
            final String challengeId = extras.getString("video_selfie_challenge_id");
            // The challenge id and head directions must be present in the extras; the asserts
            // enforce this before copying.
            Preconditions.assertNotNull(challengeId);
            outState.putString("video_selfie_challenge_id", challengeId);
            final ArrayList<String> headDirections = extras.getStringArrayList("video_selfie_head_directions");
            Preconditions.assertNotNull(headDirections);
            outState.putStringArrayList("video_selfie_head_directions", headDirections);
            // The step-up parcelable is copied as read, so an absent value is saved as null.
            outState.putParcelable("step_up", extras.getParcelable("step_up"));
            final String originActionKey = "step_up_origin_action";
            // A missing origin action is saved as 1, so recreation always finds an int under this
            // key.
            outState.putInt(originActionKey, extras.getInt(originActionKey, 1));
        }
    }
}
