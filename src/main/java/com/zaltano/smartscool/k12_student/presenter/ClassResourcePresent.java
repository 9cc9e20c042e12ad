/*
 * Runs the class-resource lookups and reports each result to a ClassResourceView. The inner
 * manager builds each Observable from the service, subscribing on the IO scheduler and observing
 * on the Android main thread. The presenter's four request methods subscribe to those Observables
 * with a DialogObserver and forward the response unchanged to the matching view callback. Every
 * one of those failures goes to onfailure with the Throwable dropped, so the view cannot tell
 * which request failed. The manager also exposes resource, interaction and dispatch calls that
 * return Observables for callers to subscribe to themselves.
 */
package com.zaltano.smartscool.k12_student.presenter;

import android.content.Context;

import com.https.RetrofitHelper;
import com.manager.BaseManager;
import com.observer.DialogObserver;
import com.presenter.BasePresent;
import com.response.BaseListResponse;
import com.view.BaseView;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.smartscool.k12_student.entity.bean.ChapterBean;
import com.zaltano.smartscool.k12_student.httpservice.ClassResourceService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * The generic arguments let mManager be used as ClassResourceManager and mBaseView as
 * ClassResourceView without casts.
 */
public class ClassResourcePresent
        extends BasePresent<ClassResourcePresent.ClassResourceView, ClassResourcePresent.ClassResourceManager> {
    public ClassResourcePresent(Context context) {
        super(context);
    }

    @Override
    public ClassResourceManager privadeManager() {
        return new ClassResourceManager(mContext);
    }

    /**
     * The version list is forwarded as received to getVersionList, so the view handles an empty
     * list itself.
     */
    public void requestVersionlist(ClassResourceService.SubjectBean subjectBean){
        mManager.requestVersions(subjectBean).subscribe(new DialogObserver<BaseListResponse<ClassResourceService.SubjectBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onfailure();
            }

            @Override
            public void onSuccess(BaseListResponse<ClassResourceService.SubjectBean> response) {
                mBaseView.getVersionList(response);
            }
        });
    }

    /**
     * The "Tecs" request is delivered to getMateriaList, so the method names on the two sides do
     * not match.
     */
    public void requestTeclist(ClassResourceService.SubjectBean subjectBean){
        mManager.requestTecs(subjectBean).subscribe(new DialogObserver<BaseListResponse<ClassResourceService.SubjectBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onfailure();
            }

            @Override
            public void onSuccess(BaseListResponse<ClassResourceService.SubjectBean> response) {
                mBaseView.getMateriaList(response);
            }
        });
    }

    /**
     * Takes a ChapterRequestBean rather than a SubjectBean and delivers a chapter list to
     * getChapterList.
     */
    public void requestChapter(ClassResourceService.ChapterRequestBean chapterRequestBean){
        mManager.requestChapters(chapterRequestBean).subscribe(new DialogObserver<BaseListResponse<ChapterBean>>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onfailure();
            }

            @Override
            public void onSuccess(BaseListResponse<ChapterBean> response) {
                mBaseView.getChapterList(response);
            }
        });
    }

    /**
     * As with the other requests, a failure here reaches the view through
     * onfailure.
     */
    public void requestSubjectlist(ClassResourceService.SubjectBean subjectBean){
        // The subjects endpoint replies with a single SubjectBean, not a BaseListResponse, and
        // getSubjectList receives that object.
        mManager.requestSubjects(subjectBean).subscribe(new DialogObserver<ClassResourceService.SubjectBean>(mContext) {
            @Override
            public void onFailure(Throwable e) {
                mBaseView.onfailure();
            }

            @Override
            public void onSuccess(ClassResourceService.SubjectBean response) {
                mBaseView.getSubjectList(response);
            }
        });
    }

    /**
     * Typed on ClassResourceService, so mService is used as that interface in every request method
     * below.
     */
    public class ClassResourceManager extends BaseManager<ClassResourceService> {

        public ClassResourceManager(Context context) {
            super(context);
        }

        @Override
        public ClassResourceService getBaseService() {
            return RetrofitHelper.getInstance(mContext).
                    privideServer(ClassResourceService.class);
        }

        /**
         * Every request method in this manager applies the same scheduler pair. Subscribers
         * therefore get the network work on an IO thread and their notifications on the main
         * thread, with no observeOn of their own.
         */
        public Observable<ClassResourceService.SubjectBean> requestSubjects(ClassResourceService
                                                                             .SubjectBean
                                                                             subjectBean) {
            return mService.getSubjects(subjectBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<BaseListResponse<ClassResourceService.SubjectBean>>
        requestVersions(ClassResourceService.SubjectBean
                                subjectBean) {
            return mService.getVersions(subjectBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }
        public Observable<BaseListResponse<ClassResourceService.SubjectBean>>
        requestTecs(ClassResourceService.SubjectBean
                            subjectBean) {
            return mService.getTecs(subjectBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<BaseListResponse<ChapterBean>> requestChapters(ClassResourceService
                                                                          .ChapterRequestBean chapterRequestBean) {
            return mService.getChapter(chapterRequestBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }


        /**
         * Returns a list response of SmartResourceBean. The caller subscribes and handles errors
         * itself, since no observer is attached here.
         */
        public Observable<BaseListResponse<SmartResourceBean>> requestResources(ClassResourceService
                                                                                 .ResourceRequestBean resourceRequestBean) {
            return mService.getResources(resourceRequestBean).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Returns the raw OkHttp ResponseBody, so the caller parses the reply itself and, as
         * OkHttp requires, closes the body once it has read it.
         */
        public Observable<ResponseBody> interactionResource(ClassResourceService
                                                             .InteractionRequestBean resourceRequestBean) {
            return mService.interactionResource(resourceRequestBean).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }

        /**
         * Follows the same raw-body contract as interactionResource, using a DispatchRequestBean
         * as the request body.
         */
        public Observable<ResponseBody> dispatchResource(ClassResourceService
                                                          .DispatchRequestBean resourceRequestBean) {
            return mService.dispatchResource(resourceRequestBean).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * BaseView is parameterised with List<ClassResourceBean>. The four extra callbacks receive the
     * lookup results, and onfailure covers all of their errors.
     */
    public interface ClassResourceView extends BaseView<List<ClassResourceBean>> {
        void getSubjectList(ClassResourceService.SubjectBean list);

        void getChapterList(BaseListResponse<ChapterBean> category);

        void getMateriaList(BaseListResponse<ClassResourceService.SubjectBean> materielList);
        void getVersionList(BaseListResponse<ClassResourceService.SubjectBean> SubjectList);

        void onfailure();
    }

}
