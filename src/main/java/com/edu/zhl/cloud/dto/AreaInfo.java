package com.edu.zhl.cloud.dto;

import lombok.Data;

/** A district of the third-party app. */
@Data
public class AreaInfo {
    private String areaCode;
}
