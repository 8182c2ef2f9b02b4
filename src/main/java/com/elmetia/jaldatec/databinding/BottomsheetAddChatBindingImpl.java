/*
 * Routes taps on the three action rows of the add-chat bottom sheet to a ChatFragment. The
 * constructor maps the layout's views into an array and hands them to the parent class. It then
 * creates one click listener per action, each with its own id, and calls invalidateAll, so the
 * first executeBindings attaches those listeners. Each tap returns to _internalCallbackOnClick
 * with its id, which reads the current fragment and calls the matching method. Because of this,
 * setFragment can change or clear the target without re-attaching listeners. A dirty-flag word,
 * guarded by synchronizing on the binding, records what still needs binding.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.ui.fragment.ChatFragment;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class BottomsheetAddChatBindingImpl extends BottomsheetAddChatBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found only by id go into fixed slots 4-7 of the bindings array. Slots 0-3 hold the
    // root and the three clickable rows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_select_header, 4);
    sViewsWithIds.put(R.id.border1, 5);
    sViewsWithIds.put(R.id.border2, 6);
    sViewsWithIds.put(R.id.border3, 7);
  }
  @Nullable
  private final View.OnClickListener mCallback67;
  @Nullable
  private final View.OnClickListener mCallback68;
  @Nullable
  private final View.OnClickListener mCallback66;

  public BottomsheetAddChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 covers slots 0-7; no included layouts are used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomsheetAddChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[5]
      , (View) bindings[6]
      , (View) bindings[7]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views.
    this.chat.setTag(null);
    this.tvCancel.setTag(null);
    this.tvGroup.setTag(null);
    this.tvSingleUser.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // The second argument is the id passed back to _internalCallbackOnClick: 1 is single user, 2
    // is group, 3 is cancel.
    mCallback67 = new OnClickListener(this, 2);
    mCallback68 = new OnClickListener(this, 3);
    mCallback66 = new OnClickListener(this, 1);
    // Replaces the all-ones start value with flag 0x2 and schedules the first pass, which attaches
    // the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the fragment variable is accepted. Any other id returns false and changes nothing, and
    // a value of the wrong type fails the cast.
    if (BR.fragment == variableId) {
      setFragment((ChatFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ChatFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Flag 0x1 is set, but executeBindings does not act on it, because listeners read mFragment
      // at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields (local field count 0), so this never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes made during this pass schedule a
      // new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatFragment fragment = mFragment;
    // Set only by invalidateAll. A pass caused by setFragment alone carries just 0x1 and skips
    // this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.tvCancel.setOnClickListener(mCallback68);
      this.tvGroup.setOnClickListener(mCallback67);
      this.tvSingleUser.setOnClickListener(mCallback66);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Despite its name, this becomes true only when the fragment is non-null, so a tap with no
    // fragment does nothing. For example, tapping tvGroup sends id 2, reads mFragment and calls
    // onClickCreateGroup if it is set.
    boolean fragmentJavaLangObjectNull = false;
    switch (sourceId) {
      case 1: {
        ChatFragment fragment = mFragment;
        if (fragment != null) {
          fragmentJavaLangObjectNull = true;
        }
        if (fragmentJavaLangObjectNull) {
          fragment.onClickSingleUser();
        }
        break;
      }
      case 2: {
        ChatFragment fragment = mFragment;
        if (fragment != null) {
          fragmentJavaLangObjectNull = true;
        }
        if (fragmentJavaLangObjectNull) {
          fragment.onClickCreateGroup();
        }
        break;
      }
      case 3: {
        ChatFragment fragment = mFragment;
        if (fragment != null) {
          fragmentJavaLangObjectNull = true;
        }
        if (fragmentJavaLangObjectNull) {
          fragment.onClickCancel();
        }
        break;
      }
      default:
        break;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
