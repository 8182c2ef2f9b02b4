/*
 * Routes taps on the six rows of the add-timeline bottom sheet to a TimelineActivity. The
 * constructor maps the layout's views into an array and passes them to the parent class. It then
 * builds one click listener per row, each carrying its own id, and calls invalidateAll, so the
 * first executeBindings attaches every listener. A tap comes back to _internalCallbackOnClick with
 * that id, which reads the current activity and calls the matching handler. Since the activity is
 * read at tap time, setActivity can swap or clear it without any listener being re-attached.
 * Pending work is kept in a dirty-flag word guarded by synchronizing on the binding.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.activity.TimelineActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class BottomsheetAddTimelineBindingImpl extends BottomsheetAddTimelineBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found only by id go into slots 7-18 of the bindings array. Slots 0-6 hold the root and
    // the six clickable rows.
    sViewsWithIds.put(R.id.tv_select_header, 7);
    sViewsWithIds.put(R.id.border1, 8);
    sViewsWithIds.put(R.id.imageView6, 9);
    sViewsWithIds.put(R.id.border2, 10);
    sViewsWithIds.put(R.id.imageView8, 11);
    sViewsWithIds.put(R.id.border3, 12);
    sViewsWithIds.put(R.id.imageView9, 13);
    sViewsWithIds.put(R.id.border4, 14);
    sViewsWithIds.put(R.id.imageView10, 15);
    sViewsWithIds.put(R.id.border5, 16);
    sViewsWithIds.put(R.id.imageView11, 17);
    sViewsWithIds.put(R.id.border6, 18);
  }
  @Nullable
  private final View.OnClickListener mCallback9;
  @Nullable
  private final View.OnClickListener mCallback13;
  @Nullable
  private final View.OnClickListener mCallback14;
  @Nullable
  private final View.OnClickListener mCallback11;
  @Nullable
  private final View.OnClickListener mCallback12;
  @Nullable
  private final View.OnClickListener mCallback10;

  public BottomsheetAddTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 19 covers slots 0-18; no included layouts are used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private BottomsheetAddTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order; for example, tvNewTask is slot 1 and tvCancel is
    // slot 6.
    super(bindingComponent, root, 0
      , (View) bindings[8]
      , (View) bindings[10]
      , (View) bindings[12]
      , (View) bindings[14]
      , (View) bindings[16]
      , (View) bindings[18]
      , (ImageView) bindings[15]
      , (ImageView) bindings[17]
      , (ImageView) bindings[9]
      , (ImageView) bindings[11]
      , (ImageView) bindings[13]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[7]
      );
    // Clears the tags that mapBindings used to find these views.
    this.timeline.setTag(null);
    this.tvCancel.setTag(null);
    this.tvLogCall.setTag(null);
    this.tvLogMeeting.setTag(null);
    this.tvNewAppointment.setTag(null);
    this.tvNewNote.setTag(null);
    this.tvNewTask.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // The id each listener reports is 1 new task, 2 new note, 3 new appointment, 4 log call, 5 log
    // meeting, 6 cancel. Field numbers do not match these ids; mCallback9 carries id 1.
    mCallback9 = new OnClickListener(this, 1);
    mCallback13 = new OnClickListener(this, 5);
    mCallback14 = new OnClickListener(this, 6);
    mCallback11 = new OnClickListener(this, 3);
    mCallback12 = new OnClickListener(this, 4);
    mCallback10 = new OnClickListener(this, 2);
    // Schedules the first pass, which attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 stands for the listener bindings; this overwrites the all-ones start value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set flag, including one set by setActivity, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the activity variable is accepted. Any other id returns false and changes nothing, and
    // a value of the wrong type fails the cast.
    if (BR.activity == variableId) {
      setActivity((TimelineActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable TimelineActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Flag 0x1 is set, but executeBindings does not act on it, because listeners look up
      // mActivity when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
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
    TimelineActivity activity = mActivity;
    // Set only by invalidateAll. A pass caused by setActivity alone carries just 0x1 and skips
    // this block.
    if ((dirtyFlags & 0x2L) != 0) {
      // Each row gets the listener whose id matches it: tvCancel 6, tvLogCall 4, tvLogMeeting 5,
      // tvNewAppointment 3, tvNewNote 2, tvNewTask 1.
      this.tvCancel.setOnClickListener(mCallback14);
      this.tvLogCall.setOnClickListener(mCallback12);
      this.tvLogMeeting.setOnClickListener(mCallback13);
      this.tvNewAppointment.setOnClickListener(mCallback11);
      this.tvNewNote.setOnClickListener(mCallback10);
      this.tvNewTask.setOnClickListener(mCallback9);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Despite its name, this becomes true only when the activity is non-null, so a tap with no
    // activity does nothing. For example, tapping tvLogMeeting sends id 5, reads mActivity and
    // calls onClickLogMeeting if it is set.
    boolean activityJavaLangObjectNull = false;
    switch (sourceId) {
      case 1: {
        TimelineActivity activity = mActivity;
        if (activity != null) {
          activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
          activity.onClickNewTask();
        }
        break;
      }
      case 2: {
        TimelineActivity activity = mActivity;
        if (activity != null) {
          activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
          activity.onClickNewNote();
        }
        break;
      }
      case 3: {
        TimelineActivity activity = mActivity;
        if (activity != null) {
          activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
          activity.onClickNewAppointment();
        }
        break;
      }
      case 4: {
        TimelineActivity activity = mActivity;
        if (activity != null) {
          activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
          activity.onClickLogCall();
        }
        break;
      }
      case 5: {
        TimelineActivity activity = mActivity;
        if (activity != null) {
          activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
          activity.onClickLogMeeting();
        }
        break;
      }
      case 6: {
        TimelineActivity activity = mActivity;
        if (activity != null) {
          activityJavaLangObjectNull = true;
        }
        if (activityJavaLangObjectNull) {
          activity.onClickCancel();
        }
        break;
      }
      // Ids other than 1-6 are ignored.
      default:
        break;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
