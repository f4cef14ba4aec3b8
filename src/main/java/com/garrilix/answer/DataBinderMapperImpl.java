package com.garrilix.answer;

import androidx.databinding.DataBinderMapper;

/**
 * This module has no binding layouts, so its mapper knows none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
