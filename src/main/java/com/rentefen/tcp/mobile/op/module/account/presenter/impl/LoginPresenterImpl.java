/*
 * Sends the two login requests to the API and reports results to LoginView. Each request is
 * composed with error handling, thread scheduling and a loading indicator, in that order, and is
 * subscribed with a success handler only. A confirmed code send calls view.onCodeSent. A login
 * stores the returned user in UserManager before calling view.onLoginSuccess, or shows the server
 * message when the response has no user row.
 */
package com.rentefen.tcp.mobile.op.module.account.presenter.impl;

import com.rentefen.tcp.mobile.op.presenter.impl.BasePresenterImpl;
import com.rentefen.tcp.mobile.op.common.UserManager;
import com.rentefen.tcp.mobile.op.common.util.RxTransformers;
import com.rentefen.tcp.mobile.op.module.account.presenter.LoginPresenter;
import com.rentefen.tcp.mobile.op.module.account.view.LoginView;
import com.rentefen.tcp.mobile.op.net.request.LoginByCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.request.RegisCodeRequestArgs;
import com.rentefen.tcp.mobile.op.net.response.BaseEntity;
import com.rentefen.tcp.mobile.op.net.response.UserEntity;

public class LoginPresenterImpl extends BasePresenterImpl<LoginView> implements LoginPresenter {

    @Override
    public void getRegisCode(String mobile) {
        RegisCodeRequestArgs requestArgs = new RegisCodeRequestArgs();
        requestArgs.setPhone(mobile);
        api.getRegisCode(requestArgs)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::handleRegisCode);
    }

    /**
     * Ignores the response body; any successful emission counts as the code being sent.
     */
    private void handleRegisCode(BaseEntity entity) throws Exception {
        view.onCodeSent();
    }

    @Override
    public void loginByCode(String mobile, String code) {
        LoginByCodeRequestArgs requestArgs = new LoginByCodeRequestArgs();
        requestArgs.setUserMobile(mobile);
        requestArgs.setVerificationCode(code);
        // Sends the stored push registration id with the login request.
        requestArgs.setJpushId(UserManager.getInstance().getRegistrationId());
        api.loginByCode(requestArgs)
                .compose(RxTransformers.withErrorHandling(view))
                .compose(RxTransformers.schedulers())
                .compose(RxTransformers.withLoading(view))
                .subscribe(this::handleCodeLogin);
    }

    /**
     * Treats the row of the response as the user; a null row is a failed login and shows the
     * response message.
     */
    private void handleCodeLogin(BaseEntity entity) throws Exception {
        UserEntity entity1 = (UserEntity) entity.getRow();
        if (entity1!=null){
            UserManager.getInstance().setUser(entity1);
            view.onLoginSuccess();
        }else {
            view.showMessage(entity.getMsg());
        }
    }
}
