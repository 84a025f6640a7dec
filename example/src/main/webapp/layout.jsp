<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Headers, layout separator and spacer, panel, Paint2D</title></head>
<body>
<f:view>
  <h:form id="form">
    <vcp:header1 id="h1" value="Header one" underline="dotted"/>
    <vcp:header2 id="h2" value="Header two"/>
    <vcp:header3 id="h3" value="Header three"/>
    <vcp:header4 id="h4" value="Header four"/>
    <vcp:header5 id="h5" value="Header five"/>
    <vcp:header6 id="h6" value="Header six" underline="dotted"/>
    <vcp:layoutSeparator id="beveled" width="300px" height="8px"/>
    <vcp:layoutSeparator id="thin" width="250px" height="2px"/>
    <vcp:layoutSeparator id="solid" lineType="solid" width="200px" height="3px"/>
    <vcp:layoutSeparator id="dashed" lineType="dashed" height="2px"/>
    <vcp:layoutSeparator id="dotted" lineType="dotted"/>
    <vcp:layoutSeparator id="double" lineType="double"/>
    <vcp:layoutSeparator id="bogus" lineType="bogus"/>
    <vcp:layoutSpacer id="spacer" width="120px" height="30px"/>
    <vcp:panel id="plain" width="300" styleClass="mine" contentStyle="padding:4px"><h:outputText value="Plain content"/></vcp:panel>
    <vcp:panel id="headed" width="300" headerClass="myHeader" headerStyle="text-align:center" contentClass="myContent">
      <f:facet name="header"><h:outputText value="Panel header"/></f:facet>
      <h:outputText value="Headed content"/>
      <vcp:header3 id="inner" value="In a panel"/>
    </vcp:panel>
    <vcp:paint2D id="painted" paint="#{example.paint}" data="#3366CC" width="40" height="40" bgcolor="#FFFF00"
        style="border:1px solid #000000" styleClass="painting"/>
    <vcp:paint2D id="cached" paint="#{example.paint}" data="#CC3333" width="40" height="40" bgcolor="#FFFFFF" cacheable="true"/>
  </h:form>
</f:view>
</body>
</html>
