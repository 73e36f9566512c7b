/*
 * Ensures a third-party school has a platform organization and a contrast row linking the two.
 * syncThirdSchool first looks up an existing contrast for the third app and school id. Only when
 * none with a positive id exists does it create the organization, then the contrast that records
 * both ids.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.SchoolInfo;
import com.edu.zhl.cloud.dto.UserAreaInfo;
import com.we.base.area.service.IAreaBaseService;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;
import com.we.base.thirdschool.service.IThirdSchoolContrastBaseService;
import com.we.base.thirdschool.service.IThirdSchoolDubboService;
import com.we.core.common.util.Util;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdSchoolSyncService implements IThirdSchoolSyncService {
    @Autowired
    IThirdSchoolDubboService thirdSchoolDubboService;
    @Autowired
    IAreaBaseService areaBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IThirdSchoolContrastBaseService thirdSchoolContrastBaseService;
    @Override
    public ThirdSchoolContrastDto syncThirdSchool(long thirdAppId,UserAreaInfo userAreaInfo,SchoolInfo schoolInfo) {
        //先查询学校是否已经同步过
        ThirdSchoolContrastDto schoolContrastDto = thirdSchoolDubboService.getByThirdCondition(thirdAppId,userAreaInfo.getSchoolId());
        // A contrast counts as present only if it is non-empty and carries an id above zero;
        // anything else falls through to creation.
        if(!Util.isEmpty(schoolContrastDto)&& schoolContrastDto.getId()>0){
            return schoolContrastDto;
        }
        OrganizationAddParam addParam = new OrganizationAddParam();
        addParam.setName(userAreaInfo.getSchoolName());
        addParam.setShortName(schoolInfo.getShortName());
        addParam.setEnglishName(schoolInfo.getSchoolEnName());
        // userAreaInfo must carry a district, since its area code is read here without a check.
        addParam.setAreaCode(userAreaInfo.getDistrict().getAreaCode());
        addParam.setProductType(1);
        addParam.setAppId(1);
        addParam.setCreaterId(1);
        // The organization is created before the contrast because the contrast stores its
        // generated id.
        OrganizationDto organizationDto = (OrganizationDto)organizationBaseService.addOne(addParam);
        //添加学校对照数据
        ThirdSchoolContrastAddParam schoolContrastAddParam = new ThirdSchoolContrastAddParam();
        schoolContrastAddParam.setThirdAppId(thirdAppId);
        schoolContrastAddParam.setAppId(1);
        schoolContrastAddParam.setCreaterId(1);
        // The lookup above uses userAreaInfo's schoolId while this row stores schoolInfo's id, so
        // both must identify the same school for a later call to find this row.
        schoolContrastAddParam.setThirdSchoolId(schoolInfo.getId());
        schoolContrastAddParam.setZhlSchoolId(organizationDto.getId());
        return (ThirdSchoolContrastDto)thirdSchoolContrastBaseService.addOne(schoolContrastAddParam);
    }
}
