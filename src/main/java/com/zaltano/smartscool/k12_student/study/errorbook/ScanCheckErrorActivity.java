/*
 * Scans a QR code whose text must be Base64 of comma-separated fields, and opens
 * SubmitErrorCheckActivity with a CheckErrorStudent built from those fields. This only happens
 * when the scan belongs to the signed-in student or user. The presenter is created in onCreate and
 * stopped in onDestroy. requestStudentPermission sends a permission check whose answer arrives in
 * onDownloadPermission.
 */
package com.zaltano.smartscool.k12_student.study.errorbook;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.MyApplication;
import com.response.ClassListResponse;
import com.zaltano.acc369common.ui.ZxingScanActivity;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.CheckErrorStudent;
import com.zaltano.smartscool.k12_student.presenter.ExerciseBookPresenter;

import java.util.Base64;
import java.util.List;
import java.util.Objects;

import com.google.zxing.Result;

public class ScanCheckErrorActivity extends ZxingScanActivity
        implements View.OnClickListener{

    private ImageView backButton;
    private ExerciseBookPresenter presenter;

    /**
     * Filled from the last accepted scan.
     */
    private CheckErrorStudent student;
    private String className;
    private String paperCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_check_error;
    }

    /**
     * gradeId comes from the first class in the application's class list and is left unset when
     * that list is null or empty; subject, term and year are sent blank, with error book type "1".
     */
    public void requestStudentPermission(){
        ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission checkStudentUsePermission
                = new ExerciseBookPresenter.ExerciseBookService.CheckStudentUsePermission();
        checkStudentUsePermission.schoolId = MyApplication.getInstance().getSchoolId();
        List<ClassListResponse.DataBean.ClassListBean> gradList = MyApplication.getInstance().getClassList();
        if(!CollectionUtil.isEmpty(gradList)) {
            checkStudentUsePermission.gradeId = gradList.get(0).getGradeId();
        }
        checkStudentUsePermission.subjectId = "";
        checkStudentUsePermission.errorBookType = "1";
        checkStudentUsePermission.termId = "";
        checkStudentUsePermission.yearId = "";
        checkStudentUsePermission.studentUserId = MyApplication.getInstance().getUserIdString();

        presenter.checkStudentUsePermission(this ,checkStudentUsePermission);
    }

    public void onDownloadPermission(ExerciseBookPresenter.ExerciseBookService.StudentDownloadPermission result){
        // Any state other than "v", including null, shows the no-permission toast.
        if (!"v".equals(result.state)) {
            util.ToastUtil.showShort(this,"暂无权限查看");
        }
    }

    @Override
    public void onScanResultCallback(@NonNull com.king.camera.scan.AnalyzeResult<Result> result) {
        // java.util.Base64 exists only from API 26 (Android O), so older systems get a version
        // toast instead of decoding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] textByte;
            try {
                // Text that is not valid Base64 throws IllegalArgumentException, which is turned
                // into the format toast.
                textByte = decoder.decode(result.getResult().getText());
            } catch (IllegalArgumentException e) {
                Toast.makeText(ScanCheckErrorActivity.this,"格式不正确",Toast.LENGTH_SHORT).show();
                return;
            }
            String _decodeText =  new String(textByte);
            String studentUserId = MyApplication.getInstance().getStudentId();
            String userId = MyApplication.getInstance().getUserIdString();
            // Empty decoded text shows no message at all.
            if(!TextUtils.isEmpty(_decodeText)) {
                String[] arr = _decodeText.split(",");
                // With exactly six fields, field 1 is matched against the student id. For
                // "a,b,c,d,e,f" the student gets ids a and b, class "cd" (fields 2 and 3 joined)
                // and f, and the paper code is e.
                if(arr.length == 6) {
                    String curId = arr[1];
                    if(Objects.equals(studentUserId,curId)) {
                        student = new CheckErrorStudent(arr[0],arr[1],arr[2]+arr[3],arr[5]);
                        className = arr[2]+arr[3];
                        paperCode = arr[4];
                        Intent intent = new Intent(this,SubmitErrorCheckActivity.class);
                        intent.putExtra("student",student);
                        startActivity(intent);
                    }else {
                        Toast.makeText(ScanCheckErrorActivity.this,"当前学生不对应",Toast.LENGTH_SHORT).show();
                    }
                }else if(arr.length > 6 ){
                    String curUserId = arr[6];
                    if(Objects.equals(curUserId,userId)) {
                        student = new CheckErrorStudent(arr[0],arr[1],arr[2]+arr[3],arr[5]);
                        className = arr[2]+arr[3];
                        paperCode = arr[4];
                        Intent intent = new Intent(this,SubmitErrorCheckActivity.class);
                        intent.putExtra("student",student);
                        startActivity(intent);
                    }else {
                        Toast.makeText(ScanCheckErrorActivity.this,"当前学生不对应",Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(ScanCheckErrorActivity.this,"格式不正确",Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            Toast.makeText(this,"当前系统版本过低",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        presenter = new ExerciseBookPresenter(this);
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
        }
    }
}
