package com.vellafen.admodule;

import androidx.databinding.MergedDataBinderMapper;

/** Data-binding mapper of this module: none of the module's binding layouts is part of this app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
