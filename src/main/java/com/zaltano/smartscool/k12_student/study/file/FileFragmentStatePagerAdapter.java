/*
 * Turns a list of file beans into pager pages, choosing the page type from each file's suffix.
 * Audio suffixes and video suffixes both go to VideoInteractionFragment2, with isMp3 set for
 * audio. Documents go to DocumentInteractionFragment with the local save path, and images go to
 * PictureInteractionFragment with the server file id. A suffix outside these cases gets no page,
 * and matching is case-sensitive, so "MP4" is skipped.
 */
package com.zaltano.smartscool.k12_student.study.file;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zaltano.acc369common.model.bean.Job;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class FileFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Stays null when the input list is null or empty; getCount then reports 0.
     */
    private ArrayList<Fragment> fragments;

    public FileFragmentStatePagerAdapter(FragmentManager fm, List<Job.FileBean> mDatas) {
        super(fm);
        if (!CollectionUtil.isEmpty(mDatas)) {
            fragments = new ArrayList<Fragment>();
            for (int i = 0; i < mDatas.size(); i++) {
                // Each list entry's own fileBean field is what gets read, not the entry itself.
                final Job.FileBean fileBean = mDatas.get(i).fileBean;
                switch (fileBean.getSuffixName()) {
                    case "mp3":
                    case "wma":
                        // The list index i is passed as the video's index, not the page position.
                        // For [zip, mp4], the mp4 becomes page 0 but receives index 1, so it does
                        // not autoplay.
                        fragments.add(VideoInteractionFragment2.newInstance(fileBean.getServerFileId(),i, true));
                        break;
                    case "avi":
                    case "mp4":
                    case "wmv":
                    case "flv":
                        fragments.add(VideoInteractionFragment2.newInstance(fileBean.getServerFileId(),i, false));
                        break;
                    case "pdf":
                    case "txt":
                    case "doc":
                    case "docx":
                    case "xls":
                    case "xlsx":
                    case "ppt":
                    case "pptx":
                    case "excel":
                    case "vsd":
                    case "mpp":
                        // Documents use the save path, while media and images use the server file
                        // id.
                        fragments.add(DocumentInteractionFragment.newInstance(fileBean.getSavePath()));
                        break;
                    case "jpg":
                    case "png":
                        fragments.add(PictureInteractionFragment.newInstance(fileBean.getServerFileId()));
                        break;
                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
