/*
 * Lets the user narrow a subject, a material version and a textbook through three drop-down lists,
 * then tick chapter entries in a tree and return their knowledge ids to the caller. The flow is a
 * chain of presenter callbacks. loadData asks for versions of the subject passed in the intent.
 * getVersionList takes the first version and asks for textbooks. getMateriaList takes the first
 * textbook, stores its id app-wide and asks for chapters. getChapterList builds the checkable
 * tree. Picking an entry in a popup restarts the chain from that level, and the app-wide textbook
 * and chapter ids are cleared again in onDestroy.
 */
package com.zaltano.smartscool.k12_student.study.answer;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.MyApplication;
import com.base.YsMvpBindingActivity;
import com.response.BaseListResponse;
import com.zaltano.acc369common.model.bean.ClassResourceBean;
import com.zaltano.acc369common.model.bean.SubjectClassBean;
import com.zaltano.acc369common.ui.adapter.CommonAdapter;
import com.zaltano.acc369common.ui.adapter.CommonViewHolder;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.smartscool.k12_student.R;
import com.zaltano.smartscool.k12_student.entity.bean.ChapterBean;
import com.zaltano.smartscool.k12_student.httpservice.ClassResourceService;
import com.zaltano.smartscool.k12_student.presenter.ClassResourcePresent;

import app.databinding.ChooseChapterListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的:选择章节
 */
public class ChooseChapterActivity extends YsMvpBindingActivity<ClassResourcePresent, ChooseChapterListBinding> implements View.OnClickListener, ClassResourcePresent.ClassResourceView {
    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_chapter_list;
    }

    /**
     * Shown or hidden opposite emptyView by showContentView and showEmptyView.
     */
    private LinearLayout contentView;
    private View emptyView;
    /**
     * The three selector labels. Each opens its own popup when tapped, and their current text is
     * joined into selectedPath.
     */
    private TextView classNameView;
    private TextView classVersionView;
    private TextView classLevelView;

    /**
     * Names taken from the first entry of each loaded list, so they reflect the automatic choice
     * rather than a popup pick.
     */
    private String subjectName;
    private String versionName;
    private String levelName;
    /**
     * Built as subject, version and textbook joined by " > ", for example "Math > V2 > Book 1",
     * after each textbook choice.
     */
    private String selectedPath;

    /**
     * A new PopupWindow is created on every tap and replaces the previous reference.
     */
    private PopupWindow classNamePopup;
    private PopupWindow classVersionPopup;
    private PopupWindow classLevelPopup;

    /**
     * Each adapter stays null until its list has loaded, and the version adapter is reset to null
     * when an empty version list arrives. A null adapter leaves the popup list empty.
     */
    private CommonAdapter<ClassResourceService.SubjectBean> classNameAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> classVersionAdapter;
    private CommonAdapter<ClassResourceService.SubjectBean> classLevelAdapter;

    /**
     * Null until the first chapter list arrives. The "完成" handler checks this before reading any
     * selection.
     */
    private com.unnamed.b.atv.view.AndroidTreeView chapterTree;
    private LinearLayout treeContainer;

    /**
     * subjects is only ever appended to. versions and materials are replaced by each response's
     * list, which is the same list the matching adapter renders, so popup positions index into it
     * directly.
     */
    private List<ClassResourceService.SubjectBean> subjects = new ArrayList<ClassResourceService.SubjectBean>();
    private List<ClassResourceService.SubjectBean> versions = new ArrayList<>();
    private List<ClassResourceService.SubjectBean> materials = new ArrayList<>();
    private List<ChapterBean> chapters = new ArrayList<>();

    private ListView chapterListView;

    /**
     * Read from the intent extra "hasPalette" (default false) and exposed through hasPalette().
     */
    private boolean hasPalette = false;

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Attached first so that presenter callbacks reach this activity before loadData starts
        // any request.
        mPresent.attachView(this);

        hasPalette = getIntent().getBooleanExtra("hasPalette", false);
        // The "subject" extra must be present, because loadData and getVersionList dereference
        // subjectClass without a null check.
        subjectClass = (SubjectClassBean) getIntent().getSerializableExtra("subject");
    }

    @Override
    public void initView() {
        contentView = getContentViewBinding().contentLayout;

        emptyView = getContentViewBinding().divider;
        classNameView = getContentViewBinding().chapterCount;
        classLevelView = getContentViewBinding().chapterTitle;
        classVersionView = getContentViewBinding().subjectName;
        treeContainer = getContentViewBinding().topLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chapterListView = getContentViewBinding().chapterList;

        classLevelView.setOnClickListener(this);
        classVersionView.setOnClickListener(this);
        classNameView.setOnClickListener(this);

        TopbarMenu.setLeftBack(mActivity, "返回");
        TopbarMenu.setTitle(mActivity, "选择章节");
        // The "完成" button returns the knowledge ids of the selected tree nodes.
        TopbarMenu.setRightTextView(mActivity, "完成", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // No tree has been built yet, so the activity closes without setting a result.
                if (chapterTree == null) {
                    finish();
                    return;
                }
                // Returns only the selected node values of type ChildrenBean. A null result
                // finishes without a result, while a non-null result (even an empty one) is
                // returned with result code 2 under the "knowledges" extra.
                List<ChapterBean.ChildrenBean> children = chapterTree.getSelectedValues(ChapterBean.ChildrenBean.class);
                if (children != null) {
                    ArrayList<String> knowledgeIds = new ArrayList<>();
                    for (ChapterBean.ChildrenBean child : children) {
                        knowledgeIds.add(child.getKnowledgeId());
                    }
                    intent.putExtra("knowledges", knowledgeIds);
                    setResult(2, intent);
                    finish();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public void loadData() {
        // Starts the chain with the intent's subject number and class id. The label is filled
        // immediately, while versions arrive later through getVersionList.
        ClassResourceService.SubjectBean versionBean = new ClassResourceService.SubjectBean();
        versionBean.setSubjectNo(subjectClass.getSubjectNo());
        versionBean.setClassId(subjectClass.getClassId());
        mPresent.requestVersionlist(versionBean);
        subjectName = subjectClass.getSubjectName();
        classNameView.setText(subjectName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.className:
                // 科目
                showClassNameWindow();
                break;
            case R.id.classVersion:
                // 版本
                showClassVersionWindow();
                break;
            case R.id.classLevel:
                // 教材
                showClassLevelWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh drop-down sized to the label's current width and anchored under it.
     */
    private void showClassNameWindow() {
        View listParentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        classNamePopup = new PopupWindow(classNameView.getWidth(), LayoutParams.WRAP_CONTENT);
        classNamePopup.setContentView(listParentView);
        classNamePopup.setFocusable(true);
        classNamePopup.setTouchable(true);
        classNamePopup.setOutsideTouchable(true);
        // A non-null background is set because PopupWindow needs one to dismiss on outside touches
        // on older platform versions.
        BitmapDrawable background = new BitmapDrawable();
        classNamePopup.setBackgroundDrawable(background);
        classNamePopup.setAnimationStyle(R.style.choose_class_anim);

        ListView lv = (ListView) listParentView.findViewById(R.id.listView);
        lv.setAdapter(classNameAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes subjects, the same list classNameAdapter renders.
                ClassResourceService.SubjectBean bean = subjects.get(position);
                selectedSubject = bean;
                classNameView.setText(bean.getSubjectName());
                // Restarts the chain at the version level for the newly chosen subject.
                mPresent.requestVersionlist(bean);
                classNamePopup.dismiss();
            }
        });
        classNamePopup.showAsDropDown(classNameView);
    }

    private void showClassVersionWindow() {
        View listParentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        classVersionPopup = new PopupWindow(classVersionView.getWidth(), LayoutParams.WRAP_CONTENT);
        classVersionPopup.setContentView(listParentView);
        classVersionPopup.setFocusable(true);
        classVersionPopup.setTouchable(true);
        classVersionPopup.setOutsideTouchable(true);
        BitmapDrawable background = new BitmapDrawable();
        classVersionPopup.setBackgroundDrawable(background);
        classVersionPopup.setAnimationStyle(R.style.choose_class_anim);

        ListView lv = (ListView) listParentView.findViewById(R.id.listView);
        lv.setAdapter(classVersionAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassResourceService.SubjectBean bean = versions.get(position);
                classVersionView.setText(bean.getMaterialVersionName());
                // Requests textbooks for the chosen version, taking the subject number and class
                // id from the application's selected subject.
                mPresent.requestTeclist(new ClassResourceService.SubjectBean().setSubjectNo(MyApplication.getInstance().getSelectedSubject().getSubjectNo()).setClassId(getClassId()).setMaterialVersionId(bean.getMaterialVersionId()).setClassId(MyApplication.getInstance().getSelectedSubject().getClassId()));
                classVersionPopup.dismiss();
            }
        });

        classVersionPopup.showAsDropDown(classVersionView);
    }

    private void showClassLevelWindow() {
        View listParentView = LayoutInflater.from(this).inflate(R.layout.list, null);
        classLevelPopup = new PopupWindow(classLevelView.getWidth(), LayoutParams.WRAP_CONTENT);
        classLevelPopup.setContentView(listParentView);
        classLevelPopup.setFocusable(true);
        classLevelPopup.setTouchable(true);
        classLevelPopup.setOutsideTouchable(true);
        BitmapDrawable background = new BitmapDrawable();
        classLevelPopup.setBackgroundDrawable(background);
        classLevelPopup.setAnimationStyle(R.style.choose_class_anim);

        ListView lv = (ListView) listParentView.findViewById(R.id.listView);
        lv.setAdapter(classLevelAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes materials, the list classLevelAdapter was built on.
                ClassResourceService.SubjectBean bean = materials.get(position);
                classLevelView.setText(bean.getTecMaterialName());
                // Requests chapters for the chosen textbook id with type "c". The tree is rebuilt
                // in getChapterList when they arrive.
                mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(bean.getTecMaterialId(), "c"));
                classLevelPopup.dismiss();
                MyApplication.getInstance().setTecMaterialId(bean.getTecMaterialId());
                // Clears any previously stored chapter id, because it belonged to the old
                // textbook.
                MyApplication.getInstance().setChapterId("");
                // Rebuilt after the level label changes, so the path holds the new textbook name.
                selectedPath = classNameView.getText() + " > " + classVersionView.getText() + " > " + classLevelView.getText();
            }
        });
        classLevelPopup.showAsDropDown(classLevelView);
    }

    /**
     * Not used by this screen, so the callback does nothing.
     */
    @Override
    public void onSuccess(List<ClassResourceBean> list) {

    }

    public void showEmptyView() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    public void showContentView() {
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Any failed request swaps the content for the empty view.
     */
    @Override
    public void onfailure() {
        showEmptyView();
    }

    @Override
    public ClassResourcePresent providePresent() {
        return new ClassResourcePresent(this);
    }


    @Override
    public void onNoData(String msg) {

    }

    @Override
    public void onError(boolean netError, String msg) {

    }

    /**
     * Ignores a null or empty list. Otherwise it appends to subjects without clearing, so repeated
     * calls grow the list. The first entry becomes the selected subject, and its versions are
     * requested with the current class id.
     */
    public void setSubjectList(List<ClassResourceService.SubjectBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        subjects.addAll(list);
        selectedSubject = list.get(0);
        mPresent.requestVersionlist(list.get(0).setClassId(getClassId()));
        subjectName = list.get(0).getSubjectName();
        classNameView.setText(subjectName);
        // A new adapter is made on each call over the shared subjects list.
        classNameAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, subjects, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, final ClassResourceService.SubjectBean item) {
                TextView semester = CommonViewHolder.get(view, R.id.semester);
                semester.setText(item.getSubjectName());
            }
        };
    }

    /**
     * Single-subject form of setSubjectList: adds the subject, selects it, requests its versions
     * and rebuilds the name adapter.
     */
    @Override
    public void getSubjectList(ClassResourceService.SubjectBean subject) {
        subjects.add(subject);
        selectedSubject = subject;
        mPresent.requestVersionlist(subject.setClassId(getClassId()));
        subjectName = subject.getSubjectName();
        classNameView.setText(subjectName);
        classNameAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, subjects, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, final ClassResourceService.SubjectBean item) {
                TextView semester = CommonViewHolder.get(view, R.id.semester);
                semester.setText(item.getSubjectName());
            }
        };
    }

    private SubjectClassBean subjectClass;
    private ClassResourceService.SubjectBean selectedSubject;

    /**
     * Stores the version list and auto-selects its first entry.
     */
    @Override
    public void getVersionList(BaseListResponse<ClassResourceService.SubjectBean> response) {
        versions = response.list;
        // An empty or missing list drops the adapter and requests no textbooks, so the textbook
        // label and tree keep their previous contents.
        if (versions == null || versions.size() == 0) {
            classVersionAdapter = null;
            return;
        }

        ClassResourceService.SubjectBean versionBean = versions.get(0);
        versionName = versionBean.getMaterialVersionName();
        classVersionView.setText(versionName);
        // The subject number comes from selectedSubject when a subject was picked or loaded.
        // Otherwise it falls back to the intent's subject, for example after loadData alone.
        mPresent.requestTeclist(versionBean.setClassId(subjectClass.getClassId()).setSubjectNo(selectedSubject != null ? selectedSubject.getSubjectNo() : subjectClass.getSubjectNo()));

        classVersionAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, versions, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, final ClassResourceService.SubjectBean item) {
                TextView semester = CommonViewHolder.get(view, R.id.semester);
                semester.setText(item.getMaterialVersionName());
            }
        };
    }

    /**
     * Stores the textbook list and auto-selects its first entry, as getVersionList does for
     * versions.
     */
    @Override
    public void getMateriaList(BaseListResponse<ClassResourceService.SubjectBean> response) {
        materials = response.list;
        if (materials == null || materials.size() == 0) {
            // An empty list stops the chain here, so no chapters are requested.
            return;
        }

        ClassResourceService.SubjectBean levelBean = materials.get(0);
        levelName = levelBean.getTecMaterialName();
        classLevelView.setText(levelName);
        selectedPath = classNameView.getText() + " > " + classVersionView.getText() + " > " + classLevelView.getText();
        // Stored app-wide before the chapter request. onDestroy clears it again.
        MyApplication.getInstance().setTecMaterialId(levelBean.getTecMaterialId());
        mPresent.requestChapter(new ClassResourceService.ChapterRequestBean(levelBean.getTecMaterialId(), "c"));

        classLevelAdapter = new CommonAdapter<ClassResourceService.SubjectBean>(this, materials, R.layout.class_name_list_item) {
            @Override
            public void convertView(View view, int position, final ClassResourceService.SubjectBean item) {
                TextView semester = CommonViewHolder.get(view, R.id.semester);
                semester.setText(item.getTecMaterialName());
            }
        };
    }

    /**
     * A null response or list is ignored, leaving any existing tree in place.
     */
    @Override
    public void getChapterList(BaseListResponse<ChapterBean> response) {
        if (response == null || response.list == null) {
            return;
        }

        chapters = response.list;

        // Each ChapterBean becomes a top-level node, and its children are attached recursively by
        // addChapterNodes.
        com.unnamed.b.atv.model.TreeNode root = com.unnamed.b.atv.model.TreeNode.root();
        for (ChapterBean chapter : chapters) {
            com.unnamed.b.atv.model.TreeNode parent = new com.unnamed.b.atv.model.TreeNode(chapter).setViewHolder(new ChapterCheckAdapter(mActivity));
            addChapterNodes(parent, chapter.getChildren());
            root.addChild(parent);
        }

        chapterTree = new com.unnamed.b.atv.view.AndroidTreeView(mActivity, root);
        // The previous tree's view is removed so only the latest textbook's chapters are shown.
        treeContainer.removeAllViews();
        treeContainer.addView(chapterTree.getView());
        // Expands four levels up front. Selection mode must be enabled for getSelectedValues in
        // the done handler to report ticked nodes.
        chapterTree.expandLevel(4);
        chapterTree.setSelectionModeEnabled(true);
        chapterTree.setUseAutoToggle(true);
    }

    /**
     * Recurses through each child's own children, so the tree depth follows the data, and returns
     * on a null or empty list.
     */
    private void addChapterNodes(com.unnamed.b.atv.model.TreeNode parent, List<ChapterBean.ChildrenBean> children) {
        if (children == null || children.isEmpty()) {
            return;
        }
        for (ChapterBean.ChildrenBean child : children) {
            ChildChapterCheckAdapter.OnItemClickListener listener = new ChildChapterCheckAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, com.unnamed.b.atv.model.TreeNode node, ChapterBean.ChildrenBean chapter) {
                    // A leaf toggles its selected state, while an inner node toggles between
                    // expanded and collapsed.
                    if (node.isLeaf()) {
                        if (node.isSelected()) {
                            node.setSelected(false);
                        } else {
                            node.setSelected(true);
                        }
                    } else {
                        if (!node.isExpanded()) {
                            chapterTree.expandNode(node);
                        } else {
                            chapterTree.collapseNode(node);
                        }
                    }
                }
            };
            ChildChapterCheckAdapter adapter = new ChildChapterCheckAdapter(mActivity);
            adapter.setClickListener(listener);
            com.unnamed.b.atv.model.TreeNode node = new com.unnamed.b.atv.model.TreeNode(child).setViewHolder(adapter);
            addChapterNodes(node, child.getChildren());
            parent.addChild(node);
        }
    }

    public boolean hasPalette() {
        return hasPalette;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the app-wide chapter and textbook ids set while this screen was open.
        MyApplication.getInstance().setChapterId("");
        MyApplication.getInstance().setTecMaterialId("");
    }
}
