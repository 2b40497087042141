/*
 * Abstract binding for the develop_operation_activity layout, exposing its nine views as final
 * fields: three buttons, a search view, two switches, a title bar and two text views. The inflate
 * overloads inflate the layout and return its binding, and the bind overloads wrap a view that is
 * already inflated; the overloads without a component argument pass DataBindingUtil's default
 * component. Both paths go through ViewDataBinding, which looks up the module mapper, and that
 * mapper builds DevelopOperationActivityBindingImpl after checking the root view's tag.
 */
package com.heytap.pictorial.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.couiswitch.COUISwitch;
import com.garberex.appcompat.searchview.COUISearchViewAnimate;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.operation.R;

public abstract class DevelopOperationActivityBinding extends ViewDataBinding {
    @NonNull
    public final COUIButton btnChooseOperation;
    @NonNull
    public final COUIButton btnEditOperation;
    @NonNull
    public final COUIButton btnResetFrequency;
    @NonNull
    public final COUISearchViewAnimate searchGroupOperation;
    @NonNull
    public final COUISwitch switchForceShow;
    @NonNull
    public final COUISwitch switchShowPrefix;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDefaultResult;
    @NonNull
    public final TextView tvSearchResult;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the nine views
     * arrive already looked up and are each stored once.
     */
    public DevelopOperationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        COUIButton btnChooseOperation, COUIButton btnEditOperation, COUIButton btnResetFrequency,
        COUISearchViewAnimate searchGroupOperation, COUISwitch switchForceShow, COUISwitch switchShowPrefix,
        TitleBar titleBar, TextView tvDefaultResult, TextView tvSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChooseOperation = btnChooseOperation;
        this.btnEditOperation = btnEditOperation;
        this.btnResetFrequency = btnResetFrequency;
        this.searchGroupOperation = searchGroupOperation;
        this.switchForceShow = switchForceShow;
        this.switchShowPrefix = switchShowPrefix;
        this.titleBar = titleBar;
        this.tvDefaultResult = tvDefaultResult;
        this.tvSearchResult = tvSearchResult;
    }

    @NonNull
    public static DevelopOperationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DevelopOperationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent.
        return ViewDataBinding.<DevelopOperationActivityBinding>inflateInternal(inflater,
                R.layout.develop_operation_activity, null, false, component);
    }

    @NonNull
    public static DevelopOperationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DevelopOperationActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; when root is null,
        // LayoutInflater ignores attachToRoot.
        return ViewDataBinding.<DevelopOperationActivityBinding>inflateInternal(inflater, R.layout.develop_operation_activity, root, attachToRoot, component);
    }

    public static DevelopOperationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DevelopOperationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper having built this type for the layout id; a root view
        // whose tag does not match makes the mapper throw instead.
        return (DevelopOperationActivityBinding)bind(component, view, R.layout.develop_operation_activity);
    }
}
