/*
 * Retrofit declarations for the version check, the user's record, the learning situation, logout
 * and sex change. The first four post CheckVersionRequestBean with the app type and token.
 * getLoginUserInfo and getStudentLearnSituation answer in their own response types rather than in
 * BaseResponse.
 */
package com.httpservice;

import com.response.LearnSituationRespon;
import com.response.LoginUserInfoResponse;
import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.bean.VersionUpdateBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The version check and the user's own record. */
public interface VersionService {
    @POST("version/checkVersion")
    Observable<BaseResponse<VersionUpdateBean>> checkVersion(@Body CheckVersionRequestBean body);

    @POST("user/getLoginUserInfo")
    Observable<LoginUserInfoResponse> getLoginUserInfo(@Body CheckVersionRequestBean body);

    @POST("user/getStudentLearnSituation")
    Observable<LearnSituationRespon> getStudentLearnSituation(@Body CheckVersionRequestBean body);

    /** The token goes with the call itself, as the app forgets it right after asking. */
    @POST("user/logout")
    Observable<BaseResponse<Object>> logout(@Header("token") String token, @Body CheckVersionRequestBean body);

    /**
     * The data of this answer is a plain String.
     */
    @POST("user/changeSex")
    Observable<BaseResponse<String>> changeSex(@Body ChangeSex body);

    /**
     * The token travels in the body here, and also in the "token" header that RetrofitHelper's
     * interceptor adds whenever a token is set.
     */
    class CheckVersionRequestBean {
        public String appType;
        public String token;

        public CheckVersionRequestBean(String appType, String token) {
            this.appType = appType;
            this.token = token;
        }
    }

    class ChangeSex {
        public String sex;

        public ChangeSex(String sex) {
            this.sex = sex;
        }
    }
}
