/*
 * Builds the student's "mine" page and keeps it filled from cached application data and two
 * presenter requests. initView shows the name and avatar from the application's cached user, then
 * fills three four-column grids whose items carry numeric ids. itemClickListener switches on those
 * ids to open pages or help videos. loadData runs on every resume and whenever the fragment is
 * shown again. The user-info reply refreshes the header, writes the server user back into the
 * application, and on error code E1006 clears the session and sends the student to login.
 */
package com.zaltano.smartscool.k12_student.main.frament;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingFragment;
import com.httpservice.VersionService;
import com.presenter.VersionPresenter;
import com.response.ClassListResponse;
import com.response.LearnSituationRespon;
import com.response.LoginUserInfoResponse;
import com.view.VersionView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsUserInfo;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.smartbean.UserDataBean;
import com.zaltano.acc369common.ui.analysis.student.AnalysisListActivity;
import com.zaltano.acc369common.ui.ijkPlayer.JjdxmPlayerActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.view.customview.RoundImageView;
import com.zaltano.penManager.MySmartPenActivity;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.StudentApplication;
import com.zaltano.smartscool.k12_student.adapter.TeacherBadgeAdapter;
import com.zaltano.smartscool.k12_student.entity.bean.TeachFragmentBean;
import com.zaltano.smartscool.k12_student.main.MainActivity;
import com.zaltano.smartscool.k12_student.main.user.MyProfileActivity;
import com.zaltano.smartscool.k12_student.study.answer.AnswerQuestionListActivity;
import com.zaltano.smartscool.k12_student.study.discuss.DiscussListActivity;
import com.zaltano.smartscool.k12_student.study.errorbook.ErrorBookListActivity;
import com.zaltano.smartscool.k12_student.study.homework.BBPenOfflineActivity;
import com.zaltano.smartscool.k12_student.study.homework.BasePaperJobListActivity;
import com.zaltano.smartscool.k12_student.user.LoginActivity;

import app.databinding.MineFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生端我的
 */

public class MineFragment extends YsMvpBindingFragment<VersionPresenter, MineFragmentBinding> implements VersionView {

    /**
     * Kept as a field so onGetLoginUserInfo can swap the avatar image after initView has looked it
     * up.
     */
    private RoundImageView avatarView; //头像
    /**
     * Each bean holds the item list for one grid; initView builds the list and hands it to the
     * matching adapter.
     */
    private TeachFragmentBean analysisBean = new TeachFragmentBean();
    private TeacherBadgeAdapter analysisAdapter;

    private TeachFragmentBean classBean = new TeachFragmentBean();
    private TeacherBadgeAdapter classAdapter;

    private TeachFragmentBean helpBean = new TeachFragmentBean();
    private TeacherBadgeAdapter helpAdapter;
    /**
     * Read from the application's user data in initView, then replaced on each successful
     * user-info reply so the avatar check uses the newest sex value.
     */
    private UserDataBean.UserBeanBean userBean;


    @Override
    public VersionPresenter providePresent() {
        // The presenter gets the host activity; initParams then attaches this fragment as its view
        // before any data is loaded.
        return new VersionPresenter(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine_new_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    /**
     * ACTION_CALL places the call without a dialer step, and Android requires the CALL_PHONE
     * permission for it; the phone string is appended to "tel:" as given.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void initParams(Bundle bundle) {
        mPresent.attachView(this);
    }

    @Override
    public void initView(View view) {
        //导航标题
        TextView actionTextOne = getContentViewBinding().actionTextOne;

        //设置名字
        if (MyApplication.getInstance().getUserDataBean() != null && MyApplication.getInstance().getUserDataBean().getUserBean() != null) {
            // The name shown first comes from the cached user; a null or empty name keeps the
            // layout's default text, and onGetLoginUserInfo may overwrite it once the server
            // answers.
            UserDataBean.UserBeanBean userBean = MyApplication.getInstance().getUserDataBean().getUserBean();
            if (userBean.getName() != null && !userBean.getName().isEmpty()) {
                actionTextOne.setText(userBean.getName());
            }

        }

        // Ink-screen builds swap in other arrow and card backgrounds and drop the analysis grid's
        // background.
        if (ParamsKey.IS_INK_SCREEN) {
            getContentViewBinding().vipIcon.setImageResource(R.drawable.arrow_withe);
            getContentViewBinding().menuLayoutTwo.setBackgroundResource(R.drawable.bg_round_dialog_bg_msp);
            getContentViewBinding().listTwo.setBackground(null);
            getContentViewBinding().menuLayoutThree.setBackgroundResource(R.drawable.bg_round_dialog_bg_msp);
        }

        getContentViewBinding().headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //个人信息页面
                Intent intent = new Intent(mActivity, MyProfileActivity.class);
                startActivity(intent);
            }
        });

        // The first constructor argument is an id that itemClickListener switches on, not a list
        // index. For example, the smart pen item sits second in this list but carries id 12, which
        // opens MySmartPenActivity.
        analysisBean.items = new ArrayList<>();
        analysisBean.items.add(new TeachFragmentBean.TeacherItem(3, "学情分析", R.drawable.icon_study_analysis));
        analysisBean.items.add(new TeachFragmentBean.TeacherItem(12, "我的智能笔", R.drawable.my_pen_icon));
        analysisBean.items.add(new TeachFragmentBean.TeacherItem(13, "笔迹上传", R.drawable.pen_data_upload));

        // Four spans for three items leave the last cell of the row empty; GridLayoutManager
        // already lays out vertically by default.
        LinearLayoutManager manager = new GridLayoutManager(mActivity, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().listTwo.setLayoutManager(manager);
        analysisAdapter = new TeacherBadgeAdapter(mActivity, analysisBean.items, R.layout.adapter_mine_fragment_inner_item, itemClickListener);
        getContentViewBinding().listTwo.setAdapter(analysisAdapter);

        // Ids 7, 8 and 9 all fall into one switch branch that only shows a toast.
        classBean.items = new ArrayList<>();
        classBean.items.add(new TeachFragmentBean.TeacherItem(7, "班级", R.drawable.icon_my_class));
        classBean.items.add(new TeachFragmentBean.TeacherItem(8, "课表", R.drawable.icon_my_timetable));
        classBean.items.add(new TeachFragmentBean.TeacherItem(9, "考勤", R.drawable.icon_my_attendance));

        GridLayoutManager manager1 = new GridLayoutManager(mActivity, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().listThree.setLayoutManager(manager1);
        classAdapter = new TeacherBadgeAdapter(mActivity, classBean.items, R.layout.adapter_mine_fragment_inner_item,
                itemClickListener);
        getContentViewBinding().listThree.setAdapter(classAdapter);

        // Nine help items with ids 21 to 29, each opening a help video; at four per row they fill
        // rows of 4, 4 and 1.
        helpBean.items = new ArrayList<>();
        helpBean.items.add(new TeachFragmentBean.TeacherItem(21, "修改密码", R.drawable.icon_help_change_password));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(22, "绑定手机", R.drawable.icon_help_bind_mobile));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(23, "作业学情", R.drawable.icon_help_job_statistics));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(24, "考试学情", R.drawable.icon_help_exam_statistics));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(25, "阶段学情", R.drawable.icon_help_phased_statistics));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(26, "生成错题本", R.drawable.icon_help_generate_errorbook));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(27, "购买错题本", R.drawable.icon_help_purchase_errorbook));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(28, "生成个性化", R.drawable.icon_help_generate_personalbook));
        helpBean.items.add(new TeachFragmentBean.TeacherItem(29, "购买个性化", R.drawable.icon_help_purchase_personalbook));

        GridLayoutManager manager2 = new GridLayoutManager(mActivity, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getContentViewBinding().listOne.setLayoutManager(manager2);
        helpAdapter = new TeacherBadgeAdapter(mActivity, helpBean.items, R.layout.adapter_mine_fragment_inner_item,
                itemClickListener);
        getContentViewBinding().listOne.setAdapter(helpAdapter);

        avatarView = getContentViewBinding().avatarImage;
        userBean = MyApplication.getInstance().getUserDataBean() != null ? MyApplication.getInstance().getUserDataBean().getUserBean() : null;
        // The gender avatar is used only when IS_WENZHONG_K12 is set. Sex "m" or "f" picks the
        // male or female image, and any other value keeps the current image. onGetLoginUserInfo
        // repeats this check after refreshing userBean.
        if (ParamsKey.IS_WENZHONG_K12 && userBean != null && !TextUtils.isEmpty(userBean.getSex())) {
            if (userBean.getSex().equals("m")) {
                avatarView.setImageResource(R.drawable.student_male);
            } else if (userBean.getSex().equals("f")) {
                avatarView.setImageResource(R.drawable.student_female);
            }
        }

    }

    /**
     * Formats the uin into the chat URI template and opens it with ACTION_VIEW. If no installed
     * app resolves the intent, it shows a toast and returns without starting anything.
     */
    private void openQqChat() {
        String uin = "123456789";
        String keyFlag = "mqqwpa://im/chat?chat_type=crm&uin=%s&version=1";
        String url = String.format(keyFlag, uin);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The catch turns any exception from the check or from startActivity into a failure toast
        // instead of a crash.
        try {
            boolean intentAvailable = AppUtil.isIntentAvailable(mActivity, intent);
            if (!intentAvailable) {
                ToastUtil.Toast(mActivity, "尚未安装QQ客户端！");
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.Toast(mActivity, "启动QQ失败");
        }
    }


    @Override
    public void loadData() {
        // The user-info request is sent with two empty fields, and its reply comes back through
        // onGetLoginUserInfo. onSuccess casts whatever it receives to LearnSituationRespon.
        mPresent.getLoginUserInfo(new VersionService.CheckVersionRequestBean("", ""));
        mPresent.getStudentLearnSituation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the show transition reloads. Hiding does nothing, so a page switched back in
        // through show/hide still gets fresh data even though onResume does not run.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches, so coming back from a page such as MyProfileActivity redraws the
        // name and school line.
        loadData();
    }

    @Override
    public void onError(boolean b, String s) {

    }

    @Override
    public void onNoData(String s) {

    }

    @Override
    public void onSuccess(Object obj) {
        // A non-null argument of another type throws ClassCastException here. A null passes the
        // cast and is skipped by the check below.
        LearnSituationRespon respon = (LearnSituationRespon) obj;
        if (respon != null && respon.getData() != null) {
            // Appending an empty string turns each value into text, so a getter returning a null
            // object shows the word null. The four views get job count, job score rate, exam count
            // and exam score rate in that order.
            getContentViewBinding().levelText.setText(respon.getData().getJobCount() + "");
            getContentViewBinding().pointsText.setText(respon.getData().getJobScoreRate() + "");
            getContentViewBinding().titleText.setText(respon.getData().getExamCount() + "");
            getContentViewBinding().nameText.setText(respon.getData().getExamScoreRate() + "");
        }
    }


    public void showLearnSituation(LearnSituationRespon respon) {

    }


    @Override
    public void onGetLoginUserInfo(LoginUserInfoResponse obj) {
        // The name, school line and cached user change only when state is true and data is
        // non-null. The error code check below runs whatever state is.
        if (obj != null) {
            if (obj.state) {
                if (obj.data != null) {
                    if (obj.data.getName() != null && !obj.data.getName().isEmpty()) {
                        getContentViewBinding().actionTextOne.setText(obj.data.getName());
                    }
                    // The school line joins the school name with every class name in the
                    // application's cached class list. The cached list is read as it is at this
                    // moment, not requested again.
                    if (obj.data.getName() != null && obj.data.getSchoolInfo() != null) {
                        String schoolName = obj.data.getSchoolInfo().getName();
                        String gradeName = "";
                        List<ClassListResponse.DataBean.ClassListBean> classList
                                = MyApplication.getInstance().getClassList();
                        if (classList != null && classList.size() > 0) {
                            // Each class name is followed by a comma. For classes "A" and "B" the
                            // loop builds "A,B,".
                            for (int i = 0; i < classList.size(); i++) {
                                gradeName += classList.get(i).getGradeClassName() + ",";
                            }
                        }
                        String nameStr = gradeName;
                        // Cuts the string at its last comma, so "A,B," becomes "A,B". An empty or
                        // null class list leaves gradeName empty, and the view shows the school
                        // name followed by two spaces.
                        gradeName = !TextUtils.isEmpty(nameStr) ? nameStr.substring(0, nameStr.lastIndexOf(",")) : nameStr;
                        getContentViewBinding().actionTextTwo.setText(schoolName + "  " + gradeName);
                    }

                    // The server's user replaces the cached one inside the application's
                    // UserDataBean, so later initView calls read the refreshed name and sex. If
                    // the application holds no UserDataBean, nothing is cached and the avatar
                    // stays as it was.
                    UserDataBean userInfoData = MyApplication.getInstance().getUserDataBean();
                    if (userInfoData != null) {
                        userInfoData.setUserBean(obj.data);
                        MyApplication.getInstance().setUserDataBean(userInfoData);
                        userBean = userInfoData.getUserBean();
                        if (ParamsKey.IS_WENZHONG_K12 && userBean != null && !TextUtils.isEmpty(userBean.getSex())) {
                            if (userBean.getSex().equals("m")) {
                                avatarView.setImageResource(R.drawable.student_male);
                            } else if (userBean.getSex().equals("f")) {
                                avatarView.setImageResource(R.drawable.student_female);
                            }
                        }
                    }

                }
            }

            // Only E1006 is acted on. It clears the in-memory login, user data and user id plus
            // the stored user info, opens LoginActivity, shows a toast and finishes the host
            // activity. Any other code is ignored.
            if (obj.errorCode != null && !obj.errorCode.isEmpty()) {
                if (obj.errorCode.equals("E1006")) {
                    MyApplication.getInstance().setUserDataBean(null);
                    MyApplication.getInstance().setLoginResponse(null);
                    MyApplication.getInstance().setUserId(null);
                    SharedPrefsUserInfo.getInstance().clearUserInfo();

                    Intent intent1 = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent1);
                    Toast("个人信息变动，请重新登录");
                    // getActivity returns null once the fragment is detached, which can happen if
                    // the reply arrives late; the guard skips finish in that case.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }

                }
            }
        }
    }

    /**
     * 切换MainActivity中view
     */
    public BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, Object object) {
            // The object is the TeacherItem the adapter reports. The switch reads its id field
            // named position, not the adapter position passed alongside it.
            TeachFragmentBean.TeacherItem item = (TeachFragmentBean.TeacherItem) object;
            // 跳转到主页,我的属于主页
            MainActivity mainActivity = (MainActivity) getActivity();
            // The host is cast to MainActivity on every click, so hosting this fragment in any
            // other activity throws ClassCastException. An id with no case does nothing, since
            // there is no default branch.
            switch (item.position) {
                case 0://首页
                    mainActivity.selectHomeTab(0);
                    break;
                case 3://学情分析
                    Intent studyAnalysis = new Intent(getActivity(), AnalysisListActivity.class);
                    startActivity(studyAnalysis);
                    break;
                case 4://错题本
                    Intent errorBook = new Intent(getActivity(), ErrorBookListActivity.class);
                    startActivity(errorBook);
                    break;
                case 5://讨论区
                    Intent discuss = new Intent(mActivity, DiscussListActivity.class);
                    startActivity(discuss);
                    break;
                case 6://答疑区
                    Intent answer = new Intent(mActivity, AnswerQuestionListActivity.class);
                    startActivity(answer);
                    break;
                case 7://班级
                case 8://课表
                case 9://考勤
                    Toast("该功能正在开发中");
                    break;
                case 10:
                    // "c" and "m" are passed unchanged to start.
                    BasePaperJobListActivity.start(mActivity, "c");
                    break;
                case 11:
                    BasePaperJobListActivity.start(mActivity, "m");
                    break;
                case 12://我的智能笔
                    Intent myPen = new Intent(mActivity, MySmartPenActivity.class);
                    startActivity(myPen);
                    break;
                case 13://笔迹上传
                    Intent pen = new Intent(mActivity, BBPenOfflineActivity.class);
                    startActivity(pen);
                    break;
                case 21://修改密码
                    // All nine help cases have this shape: a remote video address whose file name
                    // matches the title passed next, followed by the same two false flags.
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何修改密码.mp4", "如何修改密码", false, false);
                    break;
                case 22://绑定手机
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何绑定手机号码.mp4", "如何绑定手机号码", false, false);
                    break;
                case 23://作业学情
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何查看作业学情分析报告.mp4", "如何查看作业学情分析报告", false, false);
                    break;
                case 24://考试学情
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何查看考试学情分析报告.mp4", "如何查看考试学情分析报告", false, false);
                    break;
                case 25://阶段学情
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何查看测评作业和考试阶段性学情.mp4", "如何查看测评作业和考试阶段性学情", false, false);
                    break;
                case 26: //生成错题本
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何生成、下载错题本和答案解析.mp4", "如何生成、下载错题本和答案解析", false, false);
                    break;
                case 27://购买错题本
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何购买错题本权益.mp4", "如何购买错题本权益", false, false);
                    break;
                case 28://生成个性化
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何生成、下载个性化学习手册和答案解析.mp4", "如何生成、下载个性化学习手册和答案解析", false, false);
                    break;
                case 29://购买个性化
                    JjdxmPlayerActivity.startActivity(mActivity, "http://videos.example/k12/云课堂学生端帮助模块小视频/如何购买个性化学习手册权益.mp4", "如何购买个性化学习手册权益", false, false);
                    break;
            }
        }
    };
}
