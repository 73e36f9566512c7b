// Stand-in for the platform's third-party school mapping services, remote services in production: mappings kept in memory.
package com.we.base.thirdschool.service;

import com.we.base.common.service.ThirdMappingStandIn;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;

import org.springframework.stereotype.Service;

@Service
public class ThirdSchoolStandIn extends ThirdMappingStandIn<ThirdSchoolContrastDto>
        implements IThirdSchoolDubboService, IThirdSchoolContrastBaseService {
    @Override
    public Object addOne(ThirdSchoolContrastAddParam param) {
        return add(param.getThirdAppId(), param.getThirdSchoolId(), id -> new ThirdSchoolContrastDto(id,
                param.getThirdAppId(), param.getThirdSchoolId(), param.getZhlSchoolId()));
    }
}
