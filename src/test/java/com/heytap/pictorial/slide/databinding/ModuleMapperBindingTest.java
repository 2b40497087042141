package com.heytap.pictorial.slide.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyberia.haokan.databinding.LhFragmentFindAtlasBindingImpl;
import com.heytap.pictorial.slide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Module mappers that came in (slide through the details mappers, haokan through subscription's)
 * bind the layouts the app inflates (the ad entry's referral_commen_layout_new, FindAtlasFragment's
 * lh_fragment_find_atlas) to their generated bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleMapperBindingTest {

    @Test
    public void moduleLayoutsBindToTheirGeneratedBindings() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View referral = inflater.inflate(R.layout.referral_commen_layout_new, null);
        ViewDataBinding binding = DataBindingUtil.bind(referral);
        assertTrue(binding instanceof ReferralCommenLayoutNewBindingImpl);
        assertSame(referral.findViewById(R.id.no_progress_btn), ((ReferralCommenLayoutNewBinding) binding).noProgressBtn);

        Object atlas = DataBindingUtil.inflate(inflater, com.cyberia.haokan.R.layout.lh_fragment_find_atlas, null, false);
        assertTrue(atlas instanceof LhFragmentFindAtlasBindingImpl);
    }
}
