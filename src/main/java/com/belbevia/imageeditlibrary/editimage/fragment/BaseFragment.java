package com.belbevia.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

import com.belbevia.imageeditlibrary.editimage.EditImageActivity;
import com.belbevia.imageeditlibrary.editimage.contorl.SaveMode;

public abstract class BaseFragment extends Fragment {
	/**
	 * Nothing in this class assigns this field, so it stays null until a subclass sets it.
	 */
	protected EditImageActivity activity;
	
	
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reads the current save mode; no mode needs any handling here.
		SaveMode.getInstant().getMode().ordinal();

		
	}
}
