/*
 * Ensures each third-party administrative class in a user's class list has a platform class and a
 * contrast row linking the two. syncThirdClass takes the class out of every UserOrgClassSubject
 * and hands each one to syncOneThirdClass. That method returns an existing contrast from the Dubbo
 * lookup, or else creates the class and then its contrast. The returned list follows the input
 * order, with one entry per input element.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.ClazzInfo;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.enums.ClassProductTypeEnum;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdclass.param.ThirdClassContrastAddParam;
import com.we.base.thirdclass.service.IThirdClassContrastBaseService;
import com.we.base.thirdclass.service.IThirdClassDubboService;
import com.we.core.common.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdClassSyncService implements IThirdClassSyncService {
    @Autowired
    IThirdClassDubboService thirdClassDubboService;
    @Autowired
    IThirdClassContrastBaseService thirdClassContrastBaseService;
    @Autowired
    IClassBaseService classBaseService;
    /**
     * 同步行政班到 知了平台
     * @param termId 知了平台学期的id
     * @param thirdAppId 第三方应用id
     * @param classes 用户的班级及科目
     * @param organizationId 知了平台的组织id
     * @return 班级对照数据
     */
    @Override
    public List<ThirdClassContrastDto> syncThirdClass(long termId, long thirdAppId, List<UserOrgClassSubject> classes, long organizationId) {
        // An input that Util.isEmpty rejects yields the shared immutable Collections.EMPTY_LIST,
        // so callers must not add to the result in that case.
        if(Util.isEmpty(classes)){
            return Collections.EMPTY_LIST;
        }
        //取出行政班
        List<ClazzInfo> thirdClassList = classes.stream().map(UserOrgClassSubject::getClazz).collect(Collectors.toList());
        List<ThirdClassContrastDto> resultList =new ArrayList<>();
        for(ClazzInfo clazzInfo:thirdClassList){
            resultList.add(syncOneThirdClass(termId,clazzInfo,organizationId, thirdAppId));
        }
        return resultList;
    }

    private ThirdClassContrastDto syncOneThirdClass(long termId, ClazzInfo clazzInfo, long organizationId, long thirdAppId) {
        // The lookup keys on the third app id plus the third-party class id; a non-empty result is
        // returned as is and no class is created.
        ThirdClassContrastDto classContrastDto = thirdClassDubboService.getByThirdCondition(thirdAppId,clazzInfo.getId());
        if(!Util.isEmpty(classContrastDto)){
            return classContrastDto;
        }
        ClassAddParam classAddParam = new ClassAddParam();
        classAddParam.setAlias(clazzInfo.getClassName());
        classAddParam.setAppId(1);
        classAddParam.setCreaterId(1);
        classAddParam.setEnglishName("");
        classAddParam.setName(clazzInfo.getClassName());
        classAddParam.setTermId(termId);
        classAddParam.setSubjectId(0);
        classAddParam.setOrganizationId(organizationId);
        classAddParam.setProductType(ClassProductTypeEnum.ADMINISTRATIVE.intKey());
        // grades takes inYear when Util.isEmpty reports it present, otherwise an empty string.
        classAddParam.setGrades(Util.isEmpty(clazzInfo.getInYear())?"":clazzInfo.getInYear());
        // The class row must be saved first because the contrast below needs its generated
        // platform id.
        ClassDto classDto = (ClassDto) classBaseService.addOne(classAddParam);
        ThirdClassContrastAddParam classContrastAddParam = new ThirdClassContrastAddParam();
        classContrastAddParam.setAppId(1);
        classContrastAddParam.setCreaterId(1);
        classContrastAddParam.setThirdAppId(thirdAppId);
        classContrastAddParam.setThirdClassId(clazzInfo.getId());
        classContrastAddParam.setZhlClassId(classDto.getId());
        // The saved contrast pairs thirdClassId with the new zhlClassId and is what the caller
        // receives.
        return (ThirdClassContrastDto)thirdClassContrastBaseService.addOne(classContrastAddParam);
    }
}
