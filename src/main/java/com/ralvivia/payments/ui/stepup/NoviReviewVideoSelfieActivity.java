/*
 * Shows a recorded selfie video for review, then drives its upload and the steps after it from
 * SelfieServiceEvent objects observed on the view model's serviceEvents. onCreate binds the views
 * and click listeners, reuses or creates the ReviewSelfieViewModel in the activity's model store,
 * sends the first action and registers a local broadcast receiver. handleServiceEvent switches on
 * the event type to play the video with the face animation, swap between the review and upload
 * layouts, update upload progress, start an upload, or finish with a result. All analytics go
 * through logEvent, which drops events once the shared selfie state has status 10. onDestroy
 * unregisters the receiver and logs the end of navigation.
 */
package com.ralvivia.payments.ui.stepup;

import shared.AbProps;
import shared.ActivityComponentImpl;
import shared.AppComponent;
import shared.BackgroundExecutor;
import shared.CloseClickListener;
import shared.ContactPhotos;
import shared.ContextResources;
import shared.CoreModule;
import shared.CrashLogs;
import shared.DataObserver;
import shared.DialogBuilder;
import shared.DismissClickListener;
import shared.EventLogger;
import shared.GlobalUi;
import shared.InjectionContextListener;
import shared.KeyboardManager;
import shared.LocalBroadcasts;
import shared.LocaleAwareDrawable;
import shared.MainHandler;
import shared.MediaManager;
import shared.ModelFactory;
import shared.ModelStore;
import shared.NetworkState;
import shared.Notifier;
import shared.NoviModule;
import shared.NoviSelfieSettings;
import shared.NoviStepUpLauncher;
import shared.NoviUiUtils;
import shared.NullChecks;
import shared.PaymentEvent;
import shared.PaymentsModule;
import shared.ProvisionChecks;
import shared.ReplayClickListener;
import shared.RetakeSelfieClickListener;
import shared.ReviewSelfieViewModel;
import shared.SelfieAction;
import shared.SelfieServiceEvent;
import shared.SelfieServiceEventReceiver;
import shared.SelfieStepUpState;
import shared.SelfieUploadCallback;
import shared.SelfieUploader;
import shared.SelfieViewModelFactory;
import shared.ServerProps;
import shared.Statistics;
import shared.StepUpInfo;
import shared.StringConcat;
import shared.SubmitSelfieClickListener;
import shared.SystemServices;
import shared.UploadInBackgroundClickListener;
import shared.VideoCompletionListener;
import shared.VideoPreparedListener;
import shared.ViewModelBase;
import shared.WaBaseActivity;
import shared.WaContext;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ralvivia.CircularProgressBar;
import com.ralvivia.R;
import com.ralvivia.WaButton;
import com.ralvivia.WaTextView;
import com.ralvivia.payments.ui.widget.NoviSelfieFaceAnimationView;
import com.ralvivia.videoplayback.VideoSurfaceView;

import java.util.AbstractMap;
import java.util.List;

/**
 * View fields are assigned in onCreate and service fields in injectDependencies, so injection must
 * have run before onCreate reads selfieState or mediaManager.
 */
public class NoviReviewVideoSelfieActivity extends WaBaseActivity {
    public EventLogger analyticsLogger;
    public CircularProgressBar progressBar;
    public NoviSelfieFaceAnimationView faceAnimationView;
    public WaTextView fileUploadProgress;
    public View actionButtonsContainer;
    public View loadingProgress;
    public View replayButton;
    /**
     * Built only in the no-argument constructor, registered in onCreate and unregistered in
     * onDestroy.
     */
    public BroadcastReceiver uploadReceiver;
    public View securityNote;
    public ReviewSelfieViewModel viewModel;
    public NoviSelfieSettings selfieSettings;
    /**
     * Shared step-up state from the app component: its stepUpInfo tags every logged event, its
     * status gates logEvent, and it is passed on to NoviStepUpLauncher.
     */
    public SelfieStepUpState selfieState;
    public WaButton uploadBackgroundButton;
    public View uploadInstructions;
    public View reviewInstructions;
    public WaTextView uploadTitle;
    public VideoSurfaceView videoView;
    public SelfieUploader selfieUploader;
    public WaTextView uploadDescription;
    /**
     * Makes injectDependencies run its body once even if it is called again.
     */
    public boolean injected;

    /**
     * Runs the int constructor first, which sets the injection flag and listener, then creates the
     * receiver bound to this activity.
     */
    public NoviReviewVideoSelfieActivity() {
        this(0);
        this.uploadReceiver = new SelfieServiceEventReceiver(this);
    }

    /**
     * The int argument is not read; registering the InjectionContextListener here is what leads to
     * dependency injection.
     */
    public NoviReviewVideoSelfieActivity(int ignored) {
        this.injected = false;
        addContextAvailableListener(new InjectionContextListener(this));
    }

    @Override
    public void injectDependencies() {
        // Later calls fall through without replacing the injected fields.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.abProps = AbProps.getInstance();
            this.globalUi = GlobalUi.getInstance();
            CrashLogs crashLogs = CrashLogs.instance;
            // Fails fast if the CrashLogs singleton has not been set, rather than storing null.
            NullChecks.assertNotNull(crashLogs);
            this.crashLogs = crashLogs;
            this.mainHandler = MainHandler.getInstance();
            this.serverProps = ServerProps.getInstance();
            this.networkState = NetworkState.getInstance();
            this.waContext = WaContext.getInstance();
            this.backgroundExecutor = BackgroundExecutor.getInstance();
            this.sharedPreferences = CoreModule.provideSharedPreferences();
            this.systemServices = SystemServices.getInstance();
            super.meManager = CoreModule.provideMeManager();
            AppComponent appComponent = component.appComponent;
            super.contactManager = appComponent.contactManagerProvider.get();
            super.time = CoreModule.provideTime();
            super.wamRuntime = CoreModule.provideWamRuntime();
            Notifier notifier = Notifier.getInstance();
            ProvisionChecks.checkProvided(notifier);
            super.notifier = notifier;
            super.activityTracker = ActivityComponentImpl.provideActivityTracker();
            MediaManager mediaManager = MediaManager.getInstance();
            ProvisionChecks.checkProvided(mediaManager);
            super.mediaManager = mediaManager;
            super.emojiLoader = appComponent.emojiLoaderProvider.get();
            KeyboardManager keyboardManager = KeyboardManager.getInstance();
            ProvisionChecks.checkProvided(keyboardManager);
            super.keyboardManager = keyboardManager;
            super.interactionTracker = appComponent.interactionTrackerProvider.get();
            super.statistics = Statistics.getInstance();
            ContactPhotos contactPhotos = ContactPhotos.getInstance();
            ProvisionChecks.checkProvided(contactPhotos);
            super.contactPhotos = contactPhotos;
            super.connectivity = CoreModule.provideConnectivity();
            super.screenLock = appComponent.screenLockProvider.get();
            // Must be set here, because onCreate, onDestroy, onBackPressed and logEvent all
            // dereference selfieState without a null check.
            this.selfieState = appComponent.selfieStateProvider.get();
            this.analyticsLogger = appComponent.eventLoggerProvider.get();
            PaymentsModule.providePaymentsManager();
            NoviModule.provideNoviClient();
            this.selfieSettings = appComponent.selfieSettingsProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_video_selfie);
        this.videoView = (VideoSurfaceView) findViewById(R.id.selfie_video_view);
        this.replayButton = findViewById(R.id.selfie_replay_button);
        this.loadingProgress = findViewById(R.id.loading_progress);
        this.faceAnimationView = (NoviSelfieFaceAnimationView) findViewById(R.id.review_selfie_face_animation);
        this.reviewInstructions = findViewById(R.id.review_instructions);
        this.uploadInstructions = findViewById(R.id.selfie_upload_instructions);
        this.securityNote = findViewById(R.id.security_note);
        this.actionButtonsContainer = findViewById(R.id.action_buttons_container);
        this.uploadBackgroundButton = (WaButton) findViewById(R.id.upload_selfie_background);
        this.fileUploadProgress = (WaTextView) findViewById(R.id.file_upload_progress);
        this.uploadTitle = (WaTextView) findViewById(R.id.selfie_upload_title);
        this.uploadDescription = (WaTextView) findViewById(R.id.selfie_upload_description);
        this.progressBar = (CircularProgressBar) findViewById(R.id.circular_progress_bar);
        // The progress ring uses fixed colours from resources, not theme colours.
        this.progressBar.progressColor = ContextResources.getColor(this, R.color.white);
        this.progressBar.trackColor = ContextResources.getColor(this, R.color.white_alpha_40);
        Toolbar toolbar = (Toolbar) findViewById(R.id.review_selfie_toolbar);
        Drawable wordmark = ContextResources.getDrawable(this, R.drawable.novi_wordmark);
        NullChecks.assertNotNull(wordmark);
        toolbar.setLogo(NoviUiUtils.tintDrawable(wordmark, ContextResources.getColor(this, R.color.novi_header)));
        // The close icon is wrapped with the activity locale; tapping it goes to
        // CloseClickListener.
        toolbar.setNavigationIcon(new LocaleAwareDrawable(ContextResources.getDrawable(this, R.drawable.ic_close), this.locale));
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        View faceContainer = this.faceAnimationView.findViewById(R.id.novi_selfie_animation_face_container);
        // The face container is made square: its height comes from the review size dimension
        // (getDimension returns pixels as a float, truncated by the cast) and the width is copied
        // from it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) faceContainer.getLayoutParams();
        params.height = (int) getResources().getDimension(R.dimen.novi_selfie_review_face_animation_size);
        params.width = params.height;
        faceContainer.setLayoutParams(params);
        // View elevation only exists from Lollipop on; copying the video card's elevation puts the
        // animation view at the same level as the card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.faceAnimationView.setElevation(findViewById(R.id.video_card_view).getElevation());
        }
        this.videoView.preparedListener = new VideoPreparedListener(this);
        this.videoView.completionListener = new VideoCompletionListener(this);
        this.replayButton.setOnClickListener(new ReplayClickListener(this));
        findViewById(R.id.submit_selfie_button).setOnClickListener(new SubmitSelfieClickListener(this));
        findViewById(R.id.retake_selfie_button).setOnClickListener(new RetakeSelfieClickListener(this));
        this.uploadBackgroundButton.setOnClickListener(new UploadInBackgroundClickListener(this));
        // After recreation the saved bundle is used, otherwise the launch intent extras, so the
        // factory sees the latest known state.
        Bundle stateBundle = savedInstanceState;
        if (savedInstanceState == null) {
            stateBundle = getIntent().getExtras();
        }

        ModelFactory factory = new SelfieViewModelFactory(stateBundle, this.selfieSettings);
        // Reuse the stored view model if there is one, otherwise create and store a new one
        ModelStore store = getModelStore();
        String canonicalName = ReviewSelfieViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, which could not form a
        // stable key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = StringConcat.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        AbstractMap<String, ViewModelBase> models = store.models;
        ViewModelBase model = models.get(key);
        // isInstance is false for null, so a missing model or one of another type under this key
        // is replaced by a new one from the factory.
        if (!ReviewSelfieViewModel.class.isInstance(model)) {
            model = factory.create(ReviewSelfieViewModel.class);
            ViewModelBase previous = models.put(key, model);
            // A model that was displaced is cleared, so it does not keep its resources after it
            // leaves the store.
            if (previous != null) {
                previous.clear();
            }
        }
        this.viewModel = (ReviewSelfieViewModel) model;
        // Each emitted value is cast to SelfieServiceEvent and handled on this activity.
        DataObserver observer = given -> handleServiceEvent((SelfieServiceEvent) given);
        this.viewModel.serviceEvents.observe(this, observer);
        // The initial action is sent only after the observer is attached, with this activity as
        // the lifecycle owner.
        this.viewModel.handleAction(this, new SelfieAction(0));
        LocalBroadcasts.getInstance(this).registerReceiver(this.uploadReceiver, new IntentFilter("NoviReviewVideoSelfieActivity.selfie_service_events"));
        // Uploads go through the media manager injected into the base activity.
        this.selfieUploader = new SelfieUploader(super.mediaManager, this);
        PaymentEvent event = new PaymentEvent();
        event.eventName = "NAVIGATION_START";
        event.screen = "SELFIE_UPLOAD";
        event.origin = "BODY";
        event.flow = "SELFIE";

        // Step-up id and type are added only when step-up info exists; otherwise the event is
        // logged without them.
        StepUpInfo stepUpInfo = this.selfieState.stepUpInfo;
        if (stepUpInfo != null) {
            event.stepUpId = stepUpInfo.challengeId;
            event.stepUpType = stepUpInfo.challengeType;
        }


        this.logEvent(event);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcasts.getInstance(this).unregisterReceiver(this.uploadReceiver);
        PaymentEvent event = new PaymentEvent();
        event.eventName = "NAVIGATION_END";
        event.screen = "SELFIE_UPLOAD";
        event.origin = "BODY";
        event.flow = "SELFIE";

        StepUpInfo stepUpInfo = this.selfieState.stepUpInfo;
        if (stepUpInfo != null) {
            event.stepUpId = stepUpInfo.challengeId;
            event.stepUpType = stepUpInfo.challengeType;
        }

        this.logEvent(event);

    }

    /**
     * Each case either returns, breaks out of the switch to update upload progress with the local
     * uploaded count, or breaks out of the labelled block to restart playback.
     */
    public void handleServiceEvent(SelfieServiceEvent event) {
        // Events that leave this block through "break startPlayback" start the video and face animation
        startPlayback:
        {
            // Set only by the cases that fall through to the progress update below.
            long uploaded;
            switch (event.type) {
                case 0:
                    // An event of type 0 with a null or empty path changes nothing.
                    if (!TextUtils.isEmpty(event.videoPath)) {
                        this.videoView.setVideoPath(event.videoPath);
                        break startPlayback;
                    }
                    return;
                case 1:
                    // Playback is restarted only when the video is not already playing, so a
                    // running video is not restarted.
                    if (!this.videoView.isPlaying()) {
                        break startPlayback;
                    }
                    return;
                case 2:
                    // Switches from review to upload mode: review text and action buttons are
                    // hidden, the video is paused and rewound, the animation is stopped and
                    // hidden, the video is dimmed, and the progress ring shows zero bytes.
                    this.reviewInstructions.setVisibility(View.GONE);
                    this.uploadInstructions.setVisibility(View.VISIBLE);
                    this.securityNote.setVisibility(View.GONE);
                    this.actionButtonsContainer.setVisibility(View.GONE);
                    this.uploadBackgroundButton.setVisibility(View.VISIBLE);
                    this.videoView.pause();
                    this.videoView.seekTo(0);
                    this.faceAnimationView.stopAnimation();
                    this.replayButton.setVisibility(View.GONE);
                    this.loadingProgress.setVisibility(View.GONE);
                    this.faceAnimationView.setVisibility(View.GONE);
                    this.videoView.setBackgroundColor(getResources().getColor(R.color.black_alpha_50));
                    this.progressBar.setVisibility(View.VISIBLE);
                    uploaded = 0;
                    break;
                case 3:
                    // Progress events carry the byte count that the shared progress code below
                    // formats.
                    uploaded = event.uploadedBytes;
                    break;
                case 4:
                    // Upload is done and verification starts: the byte counter is hidden and the
                    // texts switch to verifying, while the progress ring stays as it was.
                    this.fileUploadProgress.setVisibility(View.GONE);
                    this.uploadTitle.setText(getResources().getString(R.string.novi_selfie_verifying));
                    this.uploadDescription.setText(getResources().getString(R.string.novi_selfie_verify_progress_description));
                    this.uploadBackgroundButton.setText(R.string.novi_selfie_verify_in_background);
                    return;
                case 5:
                // Types 5 and 9 both end with RESULT_OK; players are released before finishing so
                // the video surface and animation stop holding resources.
                case 9:
                    this.videoView.release();
                    this.faceAnimationView.release();
                    this.setResult(RESULT_OK);
                    this.finish();
                    return;
                case 6:
                    // The callback keeps this event; the third argument is passed as null.
                    this.selfieUploader.upload(event.uploadData, new SelfieUploadCallback(this, event), null);
                    return;
                case 7:
                    this.videoView.release();
                    this.faceAnimationView.release();
                    // RESULT_CANCELED marks the flow as ended without success for the caller.
                    this.setResult(RESULT_CANCELED);
                    this.finish();
                    return;
                // Restores the review layout that case 2 hid, making the video background
                // transparent again, then shows an upload failure dialog that the OK button
                // dismisses.
                case 8:
                    this.reviewInstructions.setVisibility(View.VISIBLE);
                    this.uploadInstructions.setVisibility(View.GONE);
                    this.securityNote.setVisibility(View.VISIBLE);
                    this.actionButtonsContainer.setVisibility(View.VISIBLE);
                    this.uploadBackgroundButton.setVisibility(View.GONE);
                    this.replayButton.setVisibility(View.VISIBLE);
                    this.faceAnimationView.setVisibility(View.VISIBLE);
                    this.videoView.setBackgroundColor(Color.TRANSPARENT);
                    this.progressBar.setVisibility(View.GONE);
                    DialogBuilder builder = new DialogBuilder(this);
                    builder.params.message = getString(R.string.novi_selfie_upload_media_failed);
                    builder.setPositiveButton(new DismissClickListener(), getString(R.string.ok));
                    builder.show();
                    return;
                // The result is set to OK before branching; when the event carries step-up info,
                // the next step-up screen is launched with the shared state and code, and this
                // activity is not finished here.
                case 10:
                    this.videoView.release();
                    this.faceAnimationView.release();
                    this.setResult(RESULT_OK);
                    StepUpInfo stepUpInfo = event.stepUpInfo;
                    if (stepUpInfo != null) {
                        NoviStepUpLauncher.launch(this, stepUpInfo, this.selfieState, event.stepUpCode);
                        return;
                    }
                    this.finish();
                    return;
                // Unknown types are ignored.
                default:
                    return;
            }
            // A total of zero, before the size is known, shows no progress.
            long total = event.totalBytes;
            fileUploadProgress.setText(getString(R.string.novi_selfie_upload_progress, NoviUiUtils.formatFileSize(this.locale, uploaded), NoviUiUtils.formatFileSize(this.locale, total)));
            this.progressBar.setMax(100);
            // The percentage is computed in long arithmetic and capped at 95: 3,000,000 of
            // 4,000,000 bytes gives 300,000,000 / 4,000,000 = 75, while 4,000,000 of 4,000,000
            // gives 100, shown as 95.
            this.progressBar.setProgress(total == 0 ? 0 : Math.min(95, (int) ((100 * uploaded) / total)));
            return;
        }
        // Reached only from types 0 and 1; the frames for the face animation come from the same
        // event.
        this.videoView.start();
        List frames = event.animationData;
        // The previous animation is released first, then its finished flag, placeholder and
        // handler are reset, so each restart begins from a clean state on the main looper.
        this.faceAnimationView.release();
        this.faceAnimationView.animationFinished = false;
        this.faceAnimationView.placeholderView.setVisibility(View.GONE);
        this.faceAnimationView.handler = new Handler(Looper.getMainLooper());
        this.faceAnimationView.startAnimation(frames);
    }

    public final void logEvent(PaymentEvent event) {
        // Status 10 silences every analytics event from this screen, including navigation start,
        // end and exit clicks.
        if (this.selfieState.status != 10) {
            this.analyticsLogger.log(event);
        }
    }

    /**
     * The default back behaviour is not called; after logging the exit click, action 3 is handed
     * to the view model, and what follows comes from the events it emits.
     */
    @Override
    public void onBackPressed() {
        PaymentEvent paymentEvent = new PaymentEvent();
        paymentEvent.eventName = "EXIT_CLICK";
        paymentEvent.screen = "SELFIE_UPLOAD";
        paymentEvent.origin = "LINK";
        paymentEvent.flow = "SELFIE";

        StepUpInfo stepUpInfo = this.selfieState.stepUpInfo;
        if (stepUpInfo != null) {
            paymentEvent.stepUpId = stepUpInfo.challengeId;
            paymentEvent.stepUpType = stepUpInfo.challengeType;
        }

        this.logEvent(paymentEvent);
        this.viewModel.handleAction(this, new SelfieAction(3));
    }
}
