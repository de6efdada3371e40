/*
 * Stand-in for TedImagePicker's generated data-binding mapper, which the app's mapper lists in
 * collectDependencies(). The library itself cannot be used here: its POM needs
 * androidx.databinding:databinding-ktx:7.2.0, which is not served. This mapper maps no layouts.
 */
package gun0912.tedimagepicker;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
