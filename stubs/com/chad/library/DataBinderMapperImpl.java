// Stand-in for BRVAH's data binding mapper (its AAR is served without it): it has no layouts.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
