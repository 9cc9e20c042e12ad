/*
 * Retrofit declarations for account actions, relative to the base URL that RetrofitHelper sets.
 * Each call posts one of the nested beans, and Gson turns its public field names into the JSON
 * keys. Most answers arrive wrapped in BaseResponse, but modify returns the raw body, so its
 * caller reads the status itself.
 */
package com.httpservice;

import com.zaltano.acc369common.model.bean.BaseResponse;
import com.zaltano.acc369common.model.smartbean.UserDataBean;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The account requests: login, password change, SMS code and phone binding. */
public interface UserService {
    @POST("user/login")
    Observable<BaseResponse<UserDataBean>> login(@Body LoginRequestBean body);

    /** Answers a raw body with a "status" code (M1000 changed, E1002 wrong old password ...). */
    @POST("user/modifyPassword")
    Observable<ResponseBody> modify(@Body ModifyRequestBean body);

    /**
     * sendSMS reuses BindMyMobile with only the phone set, and Gson's default settings leave the
     * null smsCode out of the JSON.
     */
    @POST("user/sendSMS")
    Observable<BaseResponse<Object>> sendSMS(@Body BindMyMobile body);

    @POST("user/bindMyMobile")
    Observable<BaseResponse<Object>> bindMyMobile(@Body BindMyMobile body);

    @POST("user/resetPassword")
    Observable<BaseResponse<Object>> resetPassword(@Body ResetPasswordBean body);

    class LoginRequestBean {
        public String name;
        public String password;

        public LoginRequestBean(String name, String password) {
            this.name = name;
            this.password = password;
        }
    }

    /**
     * Carries the new password twice, as newPwd and as sha1NewPwd; the constructor takes the old
     * password before the two new forms.
     */
    class ModifyRequestBean {
        public String userId;
        public String oldPwd;
        public String sha1NewPwd;
        public String newPwd;

        public ModifyRequestBean(String userId, String oldPwd, String sha1NewPwd, String newPwd) {
            this.userId = userId;
            this.oldPwd = oldPwd;
            this.sha1NewPwd = sha1NewPwd;
            this.newPwd = newPwd;
        }
    }

    /**
     * There are two constructors: the phone-only one for requesting a code, and the one with phone
     * and code for binding.
     */
    class BindMyMobile {
        public String phone;
        public String smsCode;

        public BindMyMobile(String phone) {
            this.phone = phone;
        }

        public BindMyMobile(String phone, String smsCode) {
            this.phone = phone;
            this.smsCode = smsCode;
        }
    }

    /**
     * ResetPasswordActivity fills password with the SHA-1 Base64 of the typed text, not the text
     * itself.
     */
    class ResetPasswordBean {
        public String phone;
        public String smsCode;
        public String password;

        public ResetPasswordBean(String phone, String smsCode, String password) {
            this.phone = phone;
            this.smsCode = smsCode;
            this.password = password;
        }
    }
}
