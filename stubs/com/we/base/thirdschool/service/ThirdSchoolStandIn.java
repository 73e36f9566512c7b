// Stand-in for the platform's third-party school mapping services, remote services in production: mappings kept in memory.
package com.we.base.thirdschool.service;

import com.we.base.common.service.ThirdMappings;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;

import org.springframework.stereotype.Service;

@Service
public class ThirdSchoolStandIn implements IThirdSchoolDubboService, IThirdSchoolContrastBaseService {
    private final ThirdMappings<ThirdSchoolContrastDto> mappings = new ThirdMappings<>();

    @Override
    public ThirdSchoolContrastDto getByThirdCondition(long thirdAppId, String thirdSchoolId) {
        return mappings.get(thirdAppId, thirdSchoolId);
    }

    @Override
    public Object addOne(ThirdSchoolContrastAddParam param) {
        return mappings.add(param.getThirdAppId(), param.getThirdSchoolId(), id -> new ThirdSchoolContrastDto(id,
                param.getThirdAppId(), param.getThirdSchoolId(), param.getZhlSchoolId()));
    }
}
