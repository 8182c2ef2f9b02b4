/*
 * Declares the view fields, the bound ChatWindowActivity variable and the factory methods for the
 * activity_chat_window layout, and leaves the binding logic to a subclass. The subclass passes
 * each view into the constructor, and these fields keep them for direct access from code. inflate
 * builds the views from the layout and returns the binding, while bind wraps a view tree that is
 * already inflated. The overloads without a component use DataBindingUtil's default component.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.ChatWindowActivity;

/**
 * Exposes 17 views as final fields, each set once in the constructor, so the binding holds the
 * same view objects for its whole lifetime.
 */
public abstract class ActivityChatWindowBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etGroupName;
    @NonNull
    public final android.widget.EditText etSendMsg;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivGroupPhoto;
    @NonNull
    public final android.widget.ImageView ivSetGroupPhoto;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserProfile;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyChatWindow;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyCreateGroup;
    @NonNull
    public final android.support.constraint.ConstraintLayout lyToolbarSingleUser;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvChatConversationsList;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvToolbarCreateGroup;
    @NonNull
    public final android.widget.TextView tvToolbarGroupHeading;
    @NonNull
    public final android.widget.TextView tvUserInfo;
    @NonNull
    public final android.widget.TextView tvUserName;
    // variables
    @Bindable
    protected ChatWindowActivity mActivity;

    /**
     * The subclass passes the views positionally, so its arguments must follow this exact order.
     * localFieldCount tells the superclass how many observable registrations to reserve.
     */
    protected ActivityChatWindowBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText etGroupName
        , android.widget.EditText etSendMsg
        , android.widget.ImageView imageView2
        , de.hdodenhof.circleimageview.CircleImageView ivGroupPhoto
        , android.widget.ImageView ivSetGroupPhoto
        , de.hdodenhof.circleimageview.CircleImageView ivUserProfile
        , android.support.constraint.ConstraintLayout lyChatWindow
        , android.support.constraint.ConstraintLayout lyCreateGroup
        , android.support.constraint.ConstraintLayout lyToolbarSingleUser
        , android.widget.ProgressBar progressBar
        , android.support.v7.widget.RecyclerView rvChatConversationsList
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvGroupName
        , android.widget.TextView tvToolbarCreateGroup
        , android.widget.TextView tvToolbarGroupHeading
        , android.widget.TextView tvUserInfo
        , android.widget.TextView tvUserName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etGroupName = etGroupName;
        this.etSendMsg = etSendMsg;
        this.imageView2 = imageView2;
        this.ivGroupPhoto = ivGroupPhoto;
        this.ivSetGroupPhoto = ivSetGroupPhoto;
        this.ivUserProfile = ivUserProfile;
        this.lyChatWindow = lyChatWindow;
        this.lyCreateGroup = lyCreateGroup;
        this.lyToolbarSingleUser = lyToolbarSingleUser;
        this.progressBar = progressBar;
        this.rvChatConversationsList = rvChatConversationsList;
        this.toolbar = toolbar;
        this.tvGroupName = tvGroupName;
        this.tvToolbarCreateGroup = tvToolbarCreateGroup;
        this.tvToolbarGroupHeading = tvToolbarGroupHeading;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
    }
    /**
     * The subclass stores the activity in mActivity and schedules a rebind. getActivity returns
     * whatever was last set, which is null before the first call.
     */
    public abstract void setActivity(@Nullable ChatWindowActivity Activity);
    @Nullable
    public ChatWindowActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityChatWindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view tree is added to root. root may be null, in which
        // case no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatWindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChatWindowBinding>inflate(inflater, com.elmetia.jaldatec.R.layout.activity_chat_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatWindowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChatWindowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not
        // attached anywhere and the caller must add it.
        return android.databinding.DataBindingUtil.<ActivityChatWindowBinding>inflate(inflater, com.elmetia.jaldatec.R.layout.activity_chat_window, null, false, bindingComponent);
    }
    public static ActivityChatWindowBinding bind(@NonNull android.view.View view) {
        // Expects a view inflated from activity_chat_window and uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChatWindowBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the view.
        return (ActivityChatWindowBinding)bind(bindingComponent, view, com.elmetia.jaldatec.R.layout.activity_chat_window);
    }
}
