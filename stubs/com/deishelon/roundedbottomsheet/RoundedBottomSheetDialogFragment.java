// Stand-in for the rounded bottom sheet (com.deishelon.roundedbottomsheet): Material's bottom
// sheet fragment as it is.
package com.deishelon.roundedbottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RoundedBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
