/*
 * Builds reusable ObservableTransformers for compose(). One moves subscription to the io scheduler
 * and delivery to the Android main thread. Another shows and hides a BaseView's loading indicator
 * around the subscription, and a third turns any error into a user message and an empty
 * completion. handleError gives HTTP 401, 422 and 500 their own handling, including clearing the
 * stored user and restarting at the login screen on 401. Other errors fall back to the throwable's
 * message.
 */
package com.rentefen.tcp.mobile.op.common.util;

import com.google.gson.Gson;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.module.account.VerificationCodeLoginActivity;
import com.rentefen.tcp.mobile.op.module.scan.order.BikeInfoView;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Transformers meant for compose(), covering threading, a loading indicator and error display for
 * a BaseView.
 */
public class RxTransformers {
    public static <T> ObservableTransformer<T, T> schedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return applySchedulers(observable);
            }
        };
    }

    private static <T> ObservableSource<T> applySchedulers(Observable<T> upstream) {
        // Upstream work runs on the io pool, and every emission, error and completion is delivered
        // on the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> withLoading(final BaseView view) {

        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return applyLoading(view,upstream);
            }
        };

    }

    private static <T> ObservableSource<T> applyLoading(final BaseView view, Observable<T> upstream) {
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (!disposable.isDisposed()) {
                    //只有被订阅时此处也被调用才显示加载窗口
                    view.showLoading(null);
                }
            }
        }).doFinally(new Action() {
            // doFinally runs once after completion, error or disposal, so the indicator is hidden
            // even when the subscriber cancels.
            @Override
            public void run() throws Exception {
                //不管onNext、Error、Complete中的哪一种情况终结序列都会回调
                hideLoading(view);
            }
        });

    }

    private static void hideLoading(BaseView view) throws Exception {
       view.hideLoading();
    }





    public static <T> ObservableTransformer<T, T> withErrorHandling(final BaseView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return applyErrorHandling(view,upstream);
            }
        };

    }


    private static <T> ObservableSource<T> applyErrorHandling(final BaseView view,Observable<T> upstream) {

        // doOnError shows the message first, then onErrorResumeNext replaces the error with an
        // empty Observable, so subscribers see onComplete and never onError. If handleError itself
        // throws, RxJava passes a CompositeException onward, and the resume swallows that as well.
        return upstream.doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
               handleError(view,throwable);
            }
        }).onErrorResumeNext(Observable.<T>empty());

    }

    private static void handleError(final BaseView viewE, Throwable throwable) throws Exception {
        // With no view there is nowhere to show a message, so the error is only printed.
        if (viewE == null) {
            throwable.printStackTrace();
            return;
        }

        boolean known = false;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Only an HttpException carries a status code; any other throwable goes straight to
            // the fallback below.
            int statusCode = httpException.response().code();
            switch (statusCode) {
                case 401:
                    viewE.showMessage("账号在其他设备登陆，请重新登陆");
                    //配置文件也清除
                    UserManager.getInstance().clearUser();

                    // CLEAR_TASK with NEW_TASK leaves the login screen as the only activity in the
                    // task once the stored user is cleared.
                    ActivityNavigator.startActivityClearTask(viewE.getBaseActivity(), VerificationCodeLoginActivity.class);

                    known = true;
                    break;
                case 422:
                    ResponseBody responseBody = httpException.response().errorBody();
                    // The error body is parsed as JSON into BaseEntity, and its msg is what the
                    // user sees.
                    String entityStr = responseBody.string();
                    Gson gson = new Gson();
                    final BaseEntity entity = gson.fromJson(entityStr, BaseEntity.class);
                    if (viewE instanceof BikeInfoView){
                        // For BikeInfoView the message is posted to the UI thread and restartPreview
                        // is also called.
                        viewE.getBaseActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewE.showMessage(entity.getMsg());
                            }
                        });
                        ((BikeInfoView) viewE).restartPreview();
                    }else {
                        viewE.showMessage(entity.getMsg());
                    }

                    known = true;
                    break;
                case 500:
                    viewE.showMessage("系统错误");
                    known = true;
                    break;

                // Other status codes leave known false and are shown through the generic fallback.
                default:
                    break;
            }

        }
        // The fallback shows the throwable's raw message, which may be null.
        if (!known) {
            throwable.printStackTrace();
            viewE.showMessage(throwable.getMessage());
        }
    }




}
