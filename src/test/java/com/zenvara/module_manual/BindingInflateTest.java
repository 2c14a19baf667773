package com.zenvara.module_manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.zenvara.module_manual.databinding.ActivityRemotePdfBinding;
import com.zenvara.module_manual.databinding.ActivityRemotePdfBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void checkedInLayoutInflatesToItsGeneratedBindingWithItsInclude() {
        ActivityRemotePdfBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_remote_pdf, null, false);
        assertEquals(ActivityRemotePdfBindingImpl.class, binding.getClass());
        assertNotNull(binding.pdfView);
        assertNotNull(binding.mTitleBar.tvTitle);
    }
}
