/*
 * Syncs every student of each class in a user's list as a platform user, in the background. Class
 * contrasts are first indexed by third-party class id. Each student is then passed to the user
 * info sync with role 3, together with that single class and its contrast.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.StudentInOrgClass;
import com.edu.zhl.cloud.dto.UserAreaInfo;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.core.common.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.stereotype.Service;

@Service
@EnableAsync
public class UserASyncBizService implements IUserASyncBizService {
    @Autowired
    private IUserInfoSyncService userInfoSyncService;
    @Autowired
    private IThirdAppService thirdAppService;
    @Async
    @Override
    public void asyncOrgClassStudent(UserAreaInfo userAreaInfo, List<UserOrgClassSubject> userOrgList, long thirdZhlAppId, ThirdSchoolContrastDto schoolContrastDto, List<ThirdClassContrastDto> classContrastDtoList) throws Exception {
        Map<String,ThirdClassContrastDto> thirdClassContrastDtoMap =new HashMap<>();
        if(!Util.isEmpty(classContrastDtoList)){
            // Collectors.toMap throws IllegalStateException if two contrasts share the same third
            // class id.
            thirdClassContrastDtoMap = classContrastDtoList.stream().collect(Collectors.toMap(dto -> dto.getThirdClassId() ,dto -> dto));
        }
        for(UserOrgClassSubject userOrgClassSubject:userOrgList){
            // get returns null when no contrast in the list matches this class's id.
            ThirdClassContrastDto classContrastDto =thirdClassContrastDtoMap.get(userOrgClassSubject.getClazz().getId());
            List<StudentInOrgClass> studentList=thirdAppService.getStudentInOrgClass(userOrgClassSubject.getClazz().getId());
            if(null!=studentList){
                List<UserOrgClassSubject> tempClassList = new ArrayList<>();
                List<ThirdClassContrastDto> tempClassContrastDtos = new ArrayList<>();
                for(StudentInOrgClass studentInOrgClass:studentList){
                    // Both lists are reused and reset for each student, so every sync call sees
                    // exactly one class and one contrast.
                    tempClassList.clear();
                    tempClassList.add(userOrgClassSubject);
                    tempClassContrastDtos.clear();
                    tempClassContrastDtos.add(classContrastDto);
                    Map<String,Object> roleMap=new HashMap<>();
                    roleMap.put("roleId",3);
                    // termId is fixed at 1, so a newly created student also gets a term link for
                    // term 1, since the detail step links any positive term.
                    userInfoSyncService.syncUserInfo(thirdZhlAppId,1,studentInOrgClass,roleMap,schoolContrastDto,tempClassList,tempClassContrastDtos);
                }
            }
        }
    }
}
