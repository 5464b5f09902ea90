package com.example.tzdq.lifeshsmanager.view.fragments.vpfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tzdq.lifeshsmanager.R;
import com.example.tzdq.lifeshsmanager.utils.GlideImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import uk.co.senab.photoview.PhotoView;

/**
 * One page of the photo viewer: the picture at the "image" argument, zoomable.
 */
public class ImageFragment extends Fragment {

    private static final String IMAGE_URL = "image";

    @BindView(R.id.image)
    PhotoView image;

    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, view);
        GlideImageLoader.getInstance().displayImage(getActivity(), image, getArguments().getString(IMAGE_URL),
                ContextCompat.getDrawable(getActivity(), R.drawable.default_touxiang));
        return view;
    }
}
