package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;

import java.util.List;

/**
 * Maps third-party administrative classes to platform classes, creating any that have no mapping
 * yet.
 */
public interface IThirdClassSyncService {


    /**
     * 同步行政班数据到知了平台
     * @param termId 知了平台的学期id
     * @param thirdAppId 第三方应用id
     * @param classes 用户的班级及科目
     * @param organizationId 知了平台的组织id
     * @return 班级对照数据
     */
    public List<ThirdClassContrastDto> syncThirdClass(long termId, long thirdAppId, List<UserOrgClassSubject> classes, long organizationId);
}
