/*
 * Loads three social feeds from the API: a Twitter list selected by a feed-type string, a YouTube
 * feed and an Instagram feed. Each successful result is written into MediaRealmStore, and when the
 * network stream errors the stored copy is read back and used instead. Each load method cancels
 * its previous call, fetches on the io scheduler, moves delivery to the main thread, takes the
 * first non-null result and forwards it, or any error, to that feed's PublishSubject. Observers
 * get a stream from the matching observe method, which replaces a subject that has completed or
 * errored. They should subscribe before calling load, since the subjects do not replay.
 */
package com.pellarel.PELLAREL.repository;

import android.content.Context;

import com.pellarel.PELLAREL.classes.mediaModels.InstagramFeeds;
import com.pellarel.PELLAREL.classes.mediaModels.Tweets;
import com.pellarel.PELLAREL.classes.mediaModels.YoutubeFeed;
import com.pellarel.PELLAREL.network.Connection;
import com.pellarel.PELLAREL.storage.MediaRealmStore;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class SocialFeedRepository {

    /**
     * Store shared by the fetch methods: written after each network success and read only when the
     * network stream fails.
     */
    private final MediaRealmStore cache;
    private Connection connection;
    private Context context;
    private Subscription twitterSubscription;
    private Subscription youtubeSubscription;
    private Subscription instagramSubscription;
    private PublishSubject<List<Tweets>> tweetsSubject;
    private PublishSubject<YoutubeFeed> youtubeSubject;
    private PublishSubject<InstagramFeeds> instagramSubject;

    public SocialFeedRepository(Context context, Connection connection, MediaRealmStore cache) {
        this.context = context;
        this.connection = connection;
        this.cache = cache;

        tweetsSubject = PublishSubject.create();
        youtubeSubject = PublishSubject.create();
        instagramSubject = PublishSubject.create();
    }


    /**
     * Installs a new subject after completeYoutubeFeeds or a failed load, so a call made after
     * termination still returns a stream that can deliver results.
     */
    public Observable<YoutubeFeed> observeYoutubeFeeds() {
        if (youtubeSubject != null && (youtubeSubject.hasThrowable() || youtubeSubject.hasCompleted())) {
            youtubeSubject = PublishSubject.create();
        }
        return youtubeSubject.asObservable().serialize();
    }

    /**
     * Completing only affects current observers; the next observe call for this feed installs a
     * new subject.
     */
    public void completeInstagramFeeds() {
        if (instagramSubject != null)
            instagramSubject.onCompleted();
    }

    public void completeTweets() {
        if (tweetsSubject != null)
            tweetsSubject.onCompleted();
    }

    public void completeYoutubeFeeds() {
        if (youtubeSubject != null)
            youtubeSubject.onCompleted();
    }

    /**
     * mediaFeedType goes straight to getTwitterFeed. A second call cancels the first, so only the
     * result for the latest feed type is forwarded.
     */
    public void loadTweets(final String mediaFeedType) {
        if (twitterSubscription != null && !twitterSubscription.isUnsubscribed())
            twitterSubscription.unsubscribe();

        twitterSubscription = fetchTweets(context, mediaFeedType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<List<Tweets>, Boolean>() {
                    @Override
                    public Boolean call(List<Tweets> tweetsList) {
                        // A null list, for example from a cache fallback that returned null, is
                        // skipped; the stream then completes without notifying tweetsSubject.
                        return tweetsList != null;
                    }
                })
                .subscribe(new Action1<List<Tweets>>() {
                               @Override
                               public void call(List<Tweets> tweetsList) {
                                   tweetsSubject.onNext(tweetsList);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                tweetsSubject.onError(t);
                            }
                        });
    }

    public Observable<InstagramFeeds> observeInstagramFeeds() {
        if (instagramSubject != null && (instagramSubject.hasThrowable() || instagramSubject.hasCompleted())) {
            instagramSubject = PublishSubject.create();
        }
        return instagramSubject.asObservable().serialize();
    }

    public Observable<List<Tweets>> observeTweets() {
        if (tweetsSubject != null && (tweetsSubject.hasThrowable() || tweetsSubject.hasCompleted())) {
            tweetsSubject = PublishSubject.create();
        }
        return tweetsSubject.asObservable().serialize();
    }

    /**
     * Same flow as loadTweets, but for the YouTube feed, with no parameter.
     */
    public void loadYoutubeFeeds() {
        if (youtubeSubscription != null && !youtubeSubscription.isUnsubscribed())
            youtubeSubscription.unsubscribe();

        youtubeSubscription = fetchYoutubeFeeds(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<YoutubeFeed, Boolean>() {
                    @Override
                    public Boolean call(YoutubeFeed youtubeFeed) {
                        return youtubeFeed != null;
                    }
                })
                .subscribe(new Action1<YoutubeFeed>() {
                               @Override
                               public void call(YoutubeFeed youtubeFeed) {
                                   youtubeSubject.onNext(youtubeFeed);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                youtubeSubject.onError(t);
                            }
                        });
    }

    public Observable<YoutubeFeed> fetchYoutubeFeeds(Context context) {
        Observable<YoutubeFeed> networkObservable = connection.getApiInterface(context)
                .getYouTubeFeeds()
                .map(new Func1<YoutubeFeed, YoutubeFeed>() {
                    @Override
                    public YoutubeFeed call(YoutubeFeed youtubeFeed) {
                        // The save runs inside map, before observeOn moves delivery to the main
                        // thread.
                        saveFeed(youtubeFeed);
                        return youtubeFeed;
                    }

                    public YoutubeFeed saveFeed(YoutubeFeed youtubeFeed) {
                        // Cache failures are caught and only printed, so a failed write still lets
                        // the fresh feed through. The Twitter and Instagram saves have no such
                        // catch.
                        try {
                            cache.saveYoutubeFeed(youtubeFeed);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return youtubeFeed;
                    }
                })
                .onErrorResumeNext(cachedYoutubeFeeds(true));

        return networkObservable;
    }

    /**
     * With isOnline true, returns a stream that reads the stored feed on subscription and emits
     * it, even if it is null. With false, returns an empty stream that completes at once. Every
     * caller in this class passes true.
     */
    public Observable<YoutubeFeed> cachedYoutubeFeeds(boolean isOnline) {
        if (isOnline) {
            Callable<YoutubeFeed> callable = new Callable<YoutubeFeed>() {
                @Override
                public YoutubeFeed call() throws Exception {
                    YoutubeFeed youtubeFeed = cache.loadYoutubeFeed();
                    return youtubeFeed;
                }
            };

            return Observable.fromCallable(callable);
        } else {
            return Observable.empty();
        }
    }

    /**
     * The fallback here comes from cachedInstagramFeeds, and its result passes the same non-null
     * check before reaching instagramSubject.
     */
    public void loadInstagramFeeds() {
        if (instagramSubscription != null && !instagramSubscription.isUnsubscribed())
            instagramSubscription.unsubscribe();

        instagramSubscription = fetchInstagramFeeds(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeFirst(new Func1<InstagramFeeds, Boolean>() {
                    @Override
                    public Boolean call(InstagramFeeds youtubeFeed) {
                        return youtubeFeed != null;
                    }
                })
                .subscribe(new Action1<InstagramFeeds>() {
                               @Override
                               public void call(InstagramFeeds youtubeFeed) {
                                   instagramSubject.onNext(youtubeFeed);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable t) {
                                instagramSubject.onError(t);
                            }
                        });
    }


    /**
     * Same shape as cachedYoutubeFeeds. An exception from cache.loadTweets becomes onError, which
     * reaches the error action in loadTweets and terminates tweetsSubject.
     */
    public Observable<List<Tweets>> cachedTweets(boolean isOnline) {
        if (isOnline) {
            Callable<List<Tweets>> callable = new Callable<List<Tweets>>() {
                @Override
                public List<Tweets> call() throws Exception {
                    List<Tweets> tweets = cache.loadTweets();

                    return tweets;
                }
            };
            return Observable.fromCallable(callable);
        } else {
            return Observable.empty();
        }
    }

    public Observable<List<Tweets>> fetchTweets(Context context, final String mediaFeedType) {
        Observable<List<Tweets>> networkObservable = connection.getApiInterface(context)
                .getTwitterFeed(mediaFeedType)
                .map(new Func1<List<Tweets>, List<Tweets>>() {
                    @Override
                    public List<Tweets> call(List<Tweets> list) {
                        saveTweetList(list);
                        return list;
                    }

                    public List<Tweets> saveTweetList(List<Tweets> list) {
                        // Nothing catches an exception here. If saveTweets throws, map emits an
                        // error, onErrorResumeNext switches to the cached list, and the freshly
                        // fetched list is never delivered.
                        cache.saveTweets(list);

                        return list;
                    }
                })
                .onErrorResumeNext(cachedTweets(true));

        return networkObservable;
    }

    public Observable<InstagramFeeds> fetchInstagramFeeds(Context context) {
        Observable<InstagramFeeds> networkObservable = connection.getApiInterface(context)
                .getInstagrams()
                .map(new Func1<InstagramFeeds, InstagramFeeds>() {
                    @Override
                    public InstagramFeeds call(InstagramFeeds instagramFeeds) {
                        saveInstagramFeeds(instagramFeeds);
                        return instagramFeeds;
                    }

                    public InstagramFeeds saveInstagramFeeds(InstagramFeeds instagramFeeds) {
                        // Nothing catches an exception here either: a failed write turns into the
                        // cached Instagram feed being emitted in place of the network result.
                        cache.saveInstagramFeed(instagramFeeds);
                        return instagramFeeds;
                    }
                })
                .onErrorResumeNext(cachedInstagramFeeds(true));

        return networkObservable;
    }

    /**
     * Read lazily through fromCallable, so the store is touched only if the network stream fails.
     */
    public Observable<InstagramFeeds> cachedInstagramFeeds(boolean isOnline) {
        if (isOnline) {
            Callable<InstagramFeeds> callable = new Callable<InstagramFeeds>() {
                @Override
                public InstagramFeeds call() throws Exception {
                    InstagramFeeds instagramFeeds = cache.loadInstagramFeed();
                    return instagramFeeds;
                }
            };

            return Observable.fromCallable(callable);
        } else {
            return Observable.empty();
        }
    }
}
