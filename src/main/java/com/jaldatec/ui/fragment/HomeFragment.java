/*
 * Inflates fragment_home through data binding and gives the layout this fragment as its binding
 * variable.
 */
package com.jaldatec.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentHomeBinding;

/**
 * The dashboard's Home tab: it shows the fragment_home layout.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; setFragment lets layout expressions call this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }
}
