/*
 * Connects three social feed views to a SocialFeedRepository. For each of Twitter, YouTube and
 * Instagram it holds one RxJava subscription to the repository's stream and a weak reference to
 * the attached view. A refresh or query method first (re)subscribes, then puts the view into its
 * loading state, then asks the repository to load, and results arrive on the Android main thread.
 * Views must be attached through the setters for results to show. releaseAll ends every
 * subscription and drops the repository, so the presenter cannot be used afterwards.
 */
package com.pellarel.PELLAREL.presenter;

import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.media.InstagramFragment;
import com.pellarel.PELLAREL.media.TwitterFragment;
import com.pellarel.PELLAREL.media.YoutubeFragment;
import com.pellarel.PELLAREL.repository.SocialFeedRepository;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * MVP presenter for social feed screens (Twitter, YouTube, Instagram).
 * Manages RxJava subscriptions and delivers results to the appropriate view.
 */
public class FeedPresenter {

    /**
     * Nulled by releaseAll; any load or refresh called afterwards throws NullPointerException when
     * it reaches the repository.
     */
    private SocialFeedRepository repository;

    /**
     * Weak references keep the presenter from holding a destroyed fragment alive; every callback
     * checks that the reference is set and that get() is still non-null.
     */
    private WeakReference<TwitterFragment> tweetsViewRef;
    private WeakReference<YoutubeFragment> youtubeViewRef;
    private WeakReference<InstagramFragment> instagramViewRef;

    /**
     * One live subscription per feed; each load method unsubscribes the old one before storing the
     * new one.
     */
    private Subscription tweetsSubscription;
    private Subscription youtubeSubscription;
    private Subscription instagramSubscription;

    public FeedPresenter(SocialFeedRepository repository) {
        this.repository = repository;
    }

    /**
     * Subscribe to YouTube video feeds stream.
     */
    public void loadYoutube() {
        // Ending any live subscription first means repeated calls never leave two subscribers on
        // the YouTube stream; after this step the next condition holds, so a new subscription is
        // always created.
        if (youtubeSubscription != null && !youtubeSubscription.isUnsubscribed())
            youtubeSubscription.unsubscribe();

        if (youtubeSubscription == null || youtubeSubscription.isUnsubscribed()) {
            // Items the main thread cannot take in time are dropped, the repository stream is
            // subscribed on the IO scheduler, and both callbacks run on the Android main thread so
            // they may touch the view.
            youtubeSubscription = repository.observeYoutubeFeeds()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<YoutubeFeed>() {
                        @Override
                        public void call(YoutubeFeed youtubeFeed) {
                            // The repository is told this result was consumed before the view is
                            // updated, and this happens even when no view is attached.
                            repository.completeYoutubeFeeds();
                            if (youtubeViewRef != null && youtubeViewRef.get() != null) {
                                // Passing true with a null throwable reports success through the
                                // same callback that reports failures, and only then is the feed
                                // shown.
                                youtubeViewRef.get().onRequestError(true, null);
                                youtubeViewRef.get().showFeed(youtubeFeed);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (youtubeViewRef != null && youtubeViewRef.get() != null) {
                                // An error ends the subscription, so a later load call is needed
                                // to receive results again.
                                youtubeViewRef.get().onRequestError(false, throwable);
                            }
                        }
                    });
        }
    }

    /**
     * Release/unsubscribe observable.
     */
    public void releaseAll() {
        if (youtubeSubscription != null && !youtubeSubscription.isUnsubscribed())
            youtubeSubscription.unsubscribe();
        if (tweetsSubscription != null && !tweetsSubscription.isUnsubscribed())
            tweetsSubscription.unsubscribe();
        if (instagramSubscription != null && !instagramSubscription.isUnsubscribed()) {
            instagramSubscription.unsubscribe();
        }
        // Nulling the repository and view references after unsubscribing means a fresh presenter
        // is needed afterwards.
        repository = null;
        tweetsViewRef = null;
        youtubeViewRef = null;
        instagramViewRef = null;
    }

    public void setTweetsView(TwitterFragment tweetsView) {
        tweetsViewRef = new WeakReference<>(tweetsView);
    }

    /**
     * Reload YouTube feeds, showing loading state first.
     */
    public void refreshYoutube() {
        // The subscription comes first, then the loading state, then the request, so this
        // presenter is already subscribed when the repository starts loading.
        loadYoutube();
        if (youtubeViewRef != null && youtubeViewRef.get() != null)
            youtubeViewRef.get().showLoadingThenHide();
        repository.loadYoutubeFeeds();
    }

    /**
     * Subscribe to Instagram feeds stream.
     */
    public void loadInstagram() {
        if (instagramSubscription != null && !instagramSubscription.isUnsubscribed())
            instagramSubscription.unsubscribe();

        if (instagramSubscription == null || instagramSubscription.isUnsubscribed()) {
            instagramSubscription = repository.observeInstagramFeeds()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<InstagramFeeds>() {
                        @Override
                        public void call(InstagramFeeds instagramFeeds) {
                            repository.completeInstagramFeeds();
                            if (instagramViewRef != null && instagramViewRef.get() != null) {
                                // The Instagram view uses onLoadFailed for both outcomes: true
                                // with null on success, false with the throwable on error.
                                instagramViewRef.get().onLoadFailed(true, null);
                                instagramViewRef.get().onFeedLoaded(instagramFeeds);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (instagramViewRef != null && instagramViewRef.get() != null) {
                                instagramViewRef.get().onLoadFailed(false, throwable);
                            }
                        }
                    });
        }
    }

    /**
     * Subscribe to tweet feeds stream.
     */
    public void loadTweets() {
        if (tweetsSubscription != null && !tweetsSubscription.isUnsubscribed())
            tweetsSubscription.unsubscribe();

        if (tweetsSubscription == null || tweetsSubscription.isUnsubscribed()) {
            tweetsSubscription = repository.observeTweets()
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Tweets>>() {
                        @Override
                        public void call(List<Tweets> tweets) {
                            // Tweets arrive as a whole list per emission and are passed to the
                            // view as given.
                            repository.completeTweets();
                            if (tweetsViewRef != null && tweetsViewRef.get() != null) {
                                tweetsViewRef.get().onRequestError(true, null);
                                tweetsViewRef.get().showTweets(tweets);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (tweetsViewRef != null && tweetsViewRef.get() != null) {
                                tweetsViewRef.get().onRequestError(false, throwable);
                            }
                        }
                    });
        }
    }

    public void setYoutubeView(YoutubeFragment view) {
        youtubeViewRef = new WeakReference<>(view);
    }

    public void setInstagramView(InstagramFragment view) {
        instagramViewRef = new WeakReference<>(view);
    }

    /**
     * Search tweets by query, showing loading state first.
     */
    public void loadTweetsByQuery(String query) {
        loadTweets();
        if (tweetsViewRef != null && tweetsViewRef.get() != null)
            tweetsViewRef.get().showLoadingThenHide();
        // The query goes to the repository unchanged; its result comes back through the
        // subscription made by loadTweets above.
        repository.loadTweets(query);
    }

    /**
     * Reload Instagram feeds, showing loading state first.
     */
    public void refreshInstagram() {
        loadInstagram();
        if (instagramViewRef != null && instagramViewRef.get() != null)
            instagramViewRef.get().flashProgress();
        repository.loadInstagramFeeds();
    }
}
