// Stand-in for JetpackMvvm's data binding mapper (not served by any registry): it has no layouts.
package me.hgj.jetpackmvvm;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
