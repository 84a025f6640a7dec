<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<%@ taglib uri="http://dalraro.com/vcp" prefix="vcp" %>
<html>
<head><title>Panel menu</title></head>
<body>
<f:view>
  <h:form id="form">
    <h:outputText value="Skin: #{example.skin}"/>
    <vcp:panelMenu id="menu" width="200px" singleOpen="true" iconItem="square"
        iconNodeOpenedTopLevel="square" iconPositionTopLevel="right"
        backgroundTypeTopLevel="graphic" backgroundType="color">
      <vcp:panelMenuNode id="files" value="Files" expanded="true">
        <vcp:panelMenuItem id="open" value="Open"
            action="#{example.panelMenuAction}" actionListener="#{example.panelMenuListener}"/>
        <vcp:panelMenuNode id="recent" value="Recent" iconOpened="square">
          <vcp:panelMenuItem id="report" value="Report"
              action="#{example.panelMenuAction}" actionListener="#{example.panelMenuListener}"/>
        </vcp:panelMenuNode>
      </vcp:panelMenuNode>
      <vcp:panelMenuNode id="edit" value="Edit <Alt+E>">
        <vcp:panelMenuItem id="copy" value="Copy"
            action="#{example.panelMenuAction}" actionListener="#{example.panelMenuListener}"/>
        <vcp:ajaxPanelMenuItem id="paste" value="Paste (ajax)" reRender="last"
            action="#{example.panelMenuAction}" actionListener="#{example.panelMenuListener}"/>
      </vcp:panelMenuNode>
      <vcp:panelMenuItem id="help" value="Help" icon="square"
          action="#{example.panelMenuAction}" actionListener="#{example.panelMenuListener}"/>
    </vcp:panelMenu>
    <h:outputText id="last" value="#{example.panelMenuLast}"/>
  </h:form>
</f:view>
</body>
</html>
